package app.workout4

import app.workout.ui2.SeriesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.ExerciseItemRefresher(it: SeriesData) {
    // The loading state goes out first; refreshExercise then runs with the updated exercise.
    mutableState.k(ExerciseItemUiState(isLoadingSeries = true))
    currentExercise = withContext(Dispatchers.IO) { SeriesUpdate(it) }
    refreshExercise()
}
