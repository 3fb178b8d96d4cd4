package app.home.resume

import app.common.ApiResult
import com.zalnerix.common.entities.api.home.ProgramResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProgramResumeHandler(
    private val owner: ResumeOwner
) {

    /**
     * End of the fallback chain: a failure here sets ErrorResumeState and nothing further is tried.
     */
    suspend fun handle() {
        val result = withContext(Dispatchers.IO) {
            ProgramResumeFetch(owner).fetch()
        }
        if (result is ApiResult.Success) {
            // The cast throws if Success carries null data.
            owner.mutableState.value = ProgramResumeState(result.data as ProgramResumeData)
        } else if (result is ApiResult.Failure) {
            owner.mutableState.value = ErrorResumeState.instance
        }
    }
}
