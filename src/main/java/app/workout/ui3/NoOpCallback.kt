package app.workout.ui3

/**
 * Callback that does nothing; the constructor argument only tells the shared instances apart.
 */
class NoOpCallback(kind: Int) : Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val NO_OP_FIRST = NoOpCallback(0)

        @JvmField
        val NO_OP_SECOND = NoOpCallback(1)

        @JvmField
        val NO_OP_THIRD = NoOpCallback(2)

        @JvmField
        val NO_OP_FOURTH = NoOpCallback(3)

        @JvmField
        val NO_OP_FIFTH = NoOpCallback(4)
    }
}
