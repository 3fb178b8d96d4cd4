package util

/** Steps of the generated hashCode and toString of the data classes, and a time's seconds from its parts. */
object BuilderUtil {
    /** Adds the hash of [value] to [hash] and multiplies by [multiplier] for the next field. */
    @JvmStatic
    fun addHashCode(value: String, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Appends [value] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** A time in seconds from its parts: [minutes] times [secondsPerMinute], plus [hourSeconds] and [seconds]. */
    @JvmStatic
    fun combineTimeParts(minutes: Int, secondsPerMinute: Int, hourSeconds: Int, seconds: Int): Int =
        minutes * secondsPerMinute + hourSeconds + seconds
}
