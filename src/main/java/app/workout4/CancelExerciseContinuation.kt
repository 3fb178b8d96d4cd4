/*
 * Applies a cancellation reason to an exercise on the IO dispatcher, stores and publishes the
 * updated item as UI state, then runs the caller's animation callback.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.CancelExerciseContinuation(
    exercise: StateExercise,
    reason: CancellationReasonWorkout,
    onAnimationEnd: () -> Unit,
) {
    // If the update returns anything other than a WorkoutExerciseItem, the cast throws
    // ClassCastException.
    currentExercise = withContext(Dispatchers.IO) { ExerciseStateUpdate(this@CancelExerciseContinuation, exercise, reason, null).invoke(this, null) as WorkoutExerciseItem }
    mutableState.value = ExerciseItemUiState(exerciseItem = currentExercise)
    // Runs only after the new state is set.
    onAnimationEnd()
}
