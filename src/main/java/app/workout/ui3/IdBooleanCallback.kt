/*
 * Adapts a three-argument callback to two arguments by passing true as the third; both mode
 * branches forward the same way.
 */
package app.workout.ui3

internal class IdBooleanCallback(
    private val callback: (String, Boolean, Boolean) -> Unit,
    private val mode: Int,
) : Function2<String, Boolean, Unit> {
    override fun invoke(idWorkoutExercise: String, inProgress: Boolean) =
        when (mode) {
            0 -> callback(idWorkoutExercise, inProgress, true)
            else -> callback(idWorkoutExercise, inProgress, true)
        }
}
