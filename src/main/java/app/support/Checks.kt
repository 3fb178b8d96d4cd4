package app.support

object Checks {
    /** Returns only for a value that is there. */
    fun verify(value: Any?) {
        requireNotNull(value)
    }
}
