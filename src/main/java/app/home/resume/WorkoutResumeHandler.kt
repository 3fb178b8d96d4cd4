/*
 * Fetches the workout resume on the IO dispatcher and publishes WorkoutResumeState on success. On
 * failure it hands off to WorkoutV2ResumeHandler, which may fall back further to
 * ProgramResumeHandler.
 */
package app.home.resume

import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WorkoutResumeHandler(
    private val owner: ResumeOwner
) {

    suspend fun handle() {
        val result = withContext(Dispatchers.IO) {
            WorkoutResumeFetch(owner).fetch()
        }
        if (result is ApiResult.Success) {
            owner.mutableState.value = WorkoutResumeState(result.data as WorkoutResumeData)
        } else if (result is ApiResult.Failure) {
            // This is launched in viewModelScope, so handle returns without waiting for the
            // fallback to finish.
            owner.viewModelScope.launch {
                WorkoutV2ResumeHandler(owner).handle()
            }
        }
    }
}
