/*
 * Wraps the repository's workout-resume call, reached through the shared ResumeOwner, for
 * WorkoutResumeHandler to run.
 */
package app.home.resume

import app.common.ApiResult
import com.zalnerix.common.entities.api.home.WorkoutResumeData

internal class WorkoutResumeFetch(
    private val owner: ResumeOwner
) {

    suspend fun fetch(): ApiResult<WorkoutResumeData?> {
        return owner.workoutResumeRepository.getWorkoutResume()
    }
}
