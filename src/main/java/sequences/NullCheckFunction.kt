package sequences

/**
 * A singleton function that returns whether its argument is null.
 */
object NullCheckFunction : Function1<Any?, Boolean> {
    /**
     * Returns true only for null, so it can serve as the end-of-sequence test in a filter or
     * takeWhile.
     */
    override fun invoke(it: Any?): Boolean {
        return it == null
    }
}
