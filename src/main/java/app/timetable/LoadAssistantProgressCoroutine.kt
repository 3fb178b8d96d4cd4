/*
 * Fetches the assistant's progress and sets uiState. Finished progress sets lastCloseViewKey and
 * leaves an empty state, while unfinished progress is shown with the user's name. A failure also
 * leaves an empty state.
 */
package app.timetable

import app.network.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssistantViewModel.loadAssistantProgress() {
    when (val result = withContext(Dispatchers.IO) { fetchProgress() }) {
        is ApiResult.Success -> {
            // A percentage of exactly 100, or any value above it, counts as complete.
            if (result.data.percentageProgress >= 100) {
                preferences.lastCloseViewKey = true
                uiState.value = AssistantUiState()
            } else {
                val progress = result.data
                progress.name = userProvider.getName()
                uiState.value = AssistantUiState(progress = progress)
            }
        }
        is ApiResult.Failure -> uiState.value = AssistantUiState()
    }
}
