package hashing

/** The steps of a data class's hash code. */
object HashCodes {
    /** [hash] with [value] folded in, times [multiplier]. */
    @JvmStatic
    fun combine(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
