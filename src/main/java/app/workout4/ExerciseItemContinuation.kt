/*
 * Builds a WorkoutExerciseItem from the selection on the IO dispatcher, stores it as
 * currentExercise, and wraps it in an ExerciseState.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import selection.ExerciseSelectionState

suspend fun WorkoutExerciseViewModel.exerciseItemContinuation(
  sourceItem: ExerciseSelectionState,
) {
  // The cast throws if buildExerciseItem returns anything but a WorkoutExerciseItem.
  currentExercise = withContext(Dispatchers.IO) {
    buildExerciseItem(sourceItem)
  } as WorkoutExerciseItem
  mutableState.k(ExerciseState(exercise = currentExercise))
}
