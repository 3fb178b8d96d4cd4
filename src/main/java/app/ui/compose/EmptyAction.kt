/*
 * Gives a no-op action and a set of shared instances; because the id is ignored, they all behave
 * the same.
 */
package app.ui.compose

/** Action that does nothing; the id is not used. */
class EmptyAction(id: Int) : () -> Unit {
    /**
     * Has no effect, so it can stand in wherever a callback is required but nothing should happen.
     */
    override fun invoke() {
    }

    companion object {
        /**
         * Exposed as a static field, so Java callers can reuse one instance instead of allocating
         * new ones.
         */
        @JvmField
        val ZERO_ACTION = EmptyAction(0)
        @JvmField
        val ONE_ACTION = EmptyAction(1)
        @JvmField
        val TWO_ACTION = EmptyAction(2)
        @JvmField
        val FOUR_ACTION = EmptyAction(4)
        @JvmField
        val FIVE_ACTION = EmptyAction(5)
        @JvmField
        val SIX_ACTION = EmptyAction(6)
        @JvmField
        val SEVEN_ACTION = EmptyAction(7)
        @JvmField
        val EIGHT_ACTION = EmptyAction(8)
    }
}
