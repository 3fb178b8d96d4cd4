package builders;

/**
 * The steps of the hashCode and toString that compiled Kotlin data classes use.
 */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    /** (hash + value's hash) * multiplier, as the next field of a hashCode. */
    public static int hashWith(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + value) * multiplier, for an int field. */
    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the last field and the closing text, and gives the string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
