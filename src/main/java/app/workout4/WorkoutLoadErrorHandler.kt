/*
 * Runs loadSettingsContinuation on Dispatchers.Default and maps the result. Success focuses the
 * active exercise, error 1001 hands off to emptyErrorHandler, and any other failure posts
 * showLoadingData.
 */
package app.workout4

import app.network.ApiResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

internal suspend fun WorkoutMapper.loadErrorHandler() {
    when (val settingsResult = withContext(Dispatchers.Default) { loadSettingsContinuation() }) {
        is ApiResult.Success -> {
            // postValue hands the event to the main thread, so it can be posted from any
            // dispatcher.
            uiEvents.postValue(
                WorkoutUiEvent(
                    focusActiveExercise = true
                )
            )
        }

        is ApiResult.Failure -> {
            val error = settingsResult.error as ErrorData?
            if (error?.code == 1001) {
                // For example, code 1001 starts emptyErrorHandler in a new coroutine, which may
                // itself chain to fetchWorkoutIdContinuation on a 204.
                viewModelScope.launch { emptyErrorHandler() }
            } else {
                uiEvents.postValue(
                    WorkoutUiEvent(
                        showLoadingData = true
                    )
                )
            }
        }
    }
}
