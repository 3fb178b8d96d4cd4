/*
 * Fetches the V2 workout resume on the IO dispatcher and publishes WorkoutV2ResumeState on
 * success. On failure it falls back to ProgramResumeHandler, the last step, which sets
 * ErrorResumeState if that fetch fails too.
 */
package app.home.resume

import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WorkoutV2ResumeHandler(
    private val owner: ResumeOwner
) {

    suspend fun handle() {
        val result = withContext(Dispatchers.IO) {
            WorkoutV2ResumeFetch(owner).fetch()
        }
        if (result is ApiResult.Success) {
            owner.mutableState.value = WorkoutV2ResumeState(result.data as WorkoutV2ResumeData)
        } else if (result is ApiResult.Failure) {
            // This is launched separately in viewModelScope, so handle returns before the fallback
            // completes.
            owner.viewModelScope.launch {
                ProgramResumeHandler(owner).handle()
            }
        }
    }
}
