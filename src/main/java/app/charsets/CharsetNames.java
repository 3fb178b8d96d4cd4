package app.charsets;

import java.nio.charset.Charset;

/** Orders charsets by their canonical name. */
public final class CharsetNames {
    private CharsetNames() {
    }

    public static String charsetKey(Charset charset) {
        return charset.name();
    }
}
