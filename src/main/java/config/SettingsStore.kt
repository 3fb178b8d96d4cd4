/*
 * Declares three Retrofit GET calls. Each takes its full address from the caller through @Url and
 * returns a Deferred Response, so the caller awaits it and checks the status and body itself.
 */
package config

import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The resume of the member's training plan: routine, workout or program. */
interface SettingsStore {
    @GET fun getWorkoutResume(@Url url: String): Deferred<Response<WorkoutResumeData>>
    @GET fun getWorkoutV2Resume(@Url url: String): Deferred<Response<WorkoutV2ResumeData>>
    @GET fun getProgramResume(@Url url: String): Deferred<Response<ProgramResumeData>>
}
