/*
 * Static wrappers that let Java code call Kotlin's string functions directly, with every optional
 * argument passed explicitly; the two null-or-empty checks are written out in Java instead.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * The Kotlin string functions that Java code calls.
 */
public final class StringUtils {
    /**
     * Private so the class is never instantiated; it only holds static helpers.
     */
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Matches case-sensitively, since ignoreCase is fixed to false.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Removes every occurrence of part from text.
     */
    public static String removeAll(String part, String text) {
        // The part to remove comes first and the text second, so removeAll("a", "banana") gives
        // "bnn".
        return StringsKt.replace(text, part, "", false);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * When called with a String, Java picks the more specific String overload above.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
