/*
 * Wraps the repository's V2 workout-resume call, reached through the shared ResumeOwner, for
 * WorkoutV2ResumeHandler to run.
 */
package app.home.resume

import app.common.ApiResult
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData

internal class WorkoutV2ResumeFetch(
    private val owner: ResumeOwner
) {

    suspend fun fetch(): ApiResult<WorkoutV2ResumeData?> {
        return owner.workoutResumeRepository.getWorkoutV2Resume()
    }
}
