/*
 * Fetches resume data on Dispatchers.Default and turns the ApiResult into a UI event. Success
 * focuses the active exercise, error code 204 starts a workout-id fetch, and any other failure
 * shows loading.
 */
package app.workout4

import app.network.ApiResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

internal suspend fun WorkoutMapper.emptyErrorHandler() {
    when (val resumeResult = withContext(Dispatchers.Default) { repositoryFetch() }) {
        is ApiResult.Success -> {
            uiEvents.postValue(
                WorkoutUiEvent(
                    focusActiveExercise = true
                )
            )
        }

        is ApiResult.Failure -> {
            // A null error fails the code check and falls through to showLoadingData, while a
            // non-null error of another type makes the cast throw.
            val error = resumeResult.error as ErrorData?
            if (error?.code == 204) {
                // The continuation is launched separately, so this handler returns without waiting
                // for it.
                viewModelScope.launch { fetchWorkoutIdContinuation() }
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
