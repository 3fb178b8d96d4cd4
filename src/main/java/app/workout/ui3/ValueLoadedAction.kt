/*
 * Hands the view model's current exercise, which may be null, to onValueLoaded each time it is
 * invoked.
 */
package app.workout.ui3

import app.workout4.WorkoutExerciseViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem as ExerciseItem

/**
 * Passes the view model's [WorkoutExerciseViewModel.currentExercise] to
 * [onValueLoaded].
 */
class ValueLoadedAction(
    private val onValueLoaded: (ExerciseItem?) -> Unit,
    private val viewModel: WorkoutExerciseViewModel
) : () -> Unit {

    override fun invoke() {
        // The value is read at call time, so each call sees later changes.
        onValueLoaded(viewModel.currentExercise)
    }
}
