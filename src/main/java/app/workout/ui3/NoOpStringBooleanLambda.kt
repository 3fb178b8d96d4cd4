/*
 * A two-argument function that does nothing for any mode; two shared instances cover modes 0 and
 * 1.
 */
package app.workout.ui3

internal class NoOpStringBooleanLambda(
    private val mode: Int,
) : Function2<String, Boolean, Unit> {
    override fun invoke(p1: String, p2: Boolean) = when (mode) {
        0 -> Unit
        else -> Unit
    }

    companion object {
        val INSTANCE = NoOpStringBooleanLambda(0)
        val ALTERNATE_INSTANCE = NoOpStringBooleanLambda(1)
    }
}
