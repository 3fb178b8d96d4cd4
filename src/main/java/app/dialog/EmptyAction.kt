package app.dialog

// The kind only tells the shared instances apart; every instance does nothing.
private class EmptyAction(kind: Int) : () -> Unit {

    /**
     * Kind 2 has no shared instance.
     */
    companion object {
        val ZERO = EmptyAction(0)
        val ONE = EmptyAction(1)
        @JvmField val THREE = EmptyAction(3)
        @JvmField val FOUR = EmptyAction(4)
        @JvmField val FIVE = EmptyAction(5)
        @JvmField val SIX = EmptyAction(6)
        val SEVEN = EmptyAction(7)
        val EIGHT = EmptyAction(8)
        val NINE = EmptyAction(9)
        val TEN = EmptyAction(10)
    }

    override fun invoke() {
    }
}
