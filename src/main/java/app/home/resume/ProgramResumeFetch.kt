/*
 * Wraps the repository's program-resume call, reached through the shared ResumeOwner, for
 * ProgramResumeHandler to run.
 */
package app.home.resume

import app.common.ApiResult
import com.zalnerix.common.entities.api.home.ProgramResumeData

internal class ProgramResumeFetch(
    private val owner: ResumeOwner
) {

    suspend fun fetch(): ApiResult<ProgramResumeData?> {
        return owner.workoutResumeRepository.getProgramResume()
    }
}
