/*
 * Loads one exercise by id on the IO dispatcher, keeps it in currentExercise and publishes it as
 * the exercise UI state.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.ExerciseItemLoader(exerciseId: String) {
    // If the loaded value is not a WorkoutExerciseItem, the cast throws.
    currentExercise = withContext(Dispatchers.IO) { ObservationUpdate(this@ExerciseItemLoader, exerciseId, null).invoke(this, null) as WorkoutExerciseItem }
    mutableState.value = ExerciseItemUiState(exerciseItem = currentExercise)
}
