/*
 * Marks series as loading, applies the series data to the exercise on the IO dispatcher, then
 * hands off to refreshExercise.
 */
package app.workout4

import app.workout.ui2.SeriesData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.ExerciseItemRefresher(it: SeriesData) {
    // This replaces the whole state, so every field except the loading flag takes its default.
    mutableState.value = ExerciseItemUiState(isLoadingSeries = true)
    currentExercise = withContext(Dispatchers.IO) { SeriesUpdate(this@ExerciseItemRefresher, it, null).invoke(this, null) as WorkoutExerciseItem }
    refreshExercise()
}
