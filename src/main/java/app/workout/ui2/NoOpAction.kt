/*
 * A () -> Unit that does nothing; kind is accepted but never stored or read.
 */
package app.workout.ui2

class NoOpAction(
    kind: Int
) : () -> Unit {

    override fun invoke() {
        // intentional no-op
    }

    companion object {
        val EMPTY: () -> Unit = NoOpAction(0)
        val EMPTY_ALTERNATE: () -> Unit = NoOpAction(1)
    }
}
