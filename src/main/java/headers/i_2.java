package headers;

import Re.q_2;

/**
 * A part that has a string value with corresponding headers.
 */
public final class i_2 extends PartData {
    public final String value;

    /**
     * Keeps the string value as given; headers are handed to PartData.
     */
    public i_2(String value, Oe.d_2 dispose, q_2 headers) {
        super(headers);
        zf.e_2.X(value, "value");
        this.value = value;
    }
}
