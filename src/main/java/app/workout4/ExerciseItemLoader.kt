package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.ExerciseItemLoader(exerciseId: String) {
    // The exercise is replaced before emitting, so the state shows the updated item.
    currentExercise = withContext(Dispatchers.IO) { ObservationUpdate(exerciseId) }
    mutableState.k(ExerciseItemUiState(exerciseItem = currentExercise))
}
