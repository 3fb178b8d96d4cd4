package app.strings;

/**
 * String joins that compiled Kotlin templates make.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * Puts pad before the number: leftPad("0", 5) gives "05".
     */
    public static String leftPad(String pad, int value) {
        return pad + value;
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
