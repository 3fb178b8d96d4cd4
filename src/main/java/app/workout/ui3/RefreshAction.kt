/*
 * Calls loadWorkout on every invocation; the index never changes the outcome.
 */
package app.workout.ui3

import app.workout4.WorkoutExerciseViewModel

class RefreshAction(
    private val viewModel: WorkoutExerciseViewModel,
    private val index: Int,
) : () -> Unit {
    override operator fun invoke() = handle()

    fun handle() {
        when (index) {
            else -> viewModel.loadWorkout()
        }
    }
}
