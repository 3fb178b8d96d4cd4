package headers;

import io.ktor.http.Headers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A part that has a string value with corresponding headers.
 */
public final class i_2 extends PartData {
    public final String value;

    /**
     * Keeps the string value as given; headers are handed to PartData.
     */
    public i_2(String value, Function0 dispose, Headers headers) {
        super(headers);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
