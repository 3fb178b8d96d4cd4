/*
 * Chooses the refresh from hasPreviousTraining: the empty and success outcomes only set the
 * matching flag. Any other outcome reloads the workout in a separate coroutine without waiting for
 * it.
 */
package app.workout4

import androidx.lifecycle.viewModelScope
import app.workout3.RefreshOutcome
import kotlinx.coroutines.launch

internal suspend fun WorkoutDetailViewModel.refreshWorkout() {
    updateState(isLoading = true)
    when (hasPreviousTrainingController.hasPreviousTraining()) {
        RefreshOutcome.RefreshEmpty -> updateState(isEmpty = true)
        RefreshOutcome.RefreshSuccess -> updateState(isSuccess = true)
        else -> {
            viewModelScope.launch {
                loadWorkoutDetail()
            }
        }
    }
}
