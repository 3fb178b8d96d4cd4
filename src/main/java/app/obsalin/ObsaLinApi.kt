/*
 * Declares the self-training service's calls as Retrofit methods that take the whole request URL
 * and return a Deferred of the plain body rather than of a Response, the kind 0 case of
 * DeferredCallAdapterFactory.
 */
package app.obsalin

import com.zalnerix.common.entities.api.obsalin.AssignRoutine
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The self-training service: a member's training, the templates, and assigning a routine. */
interface ObsaLinApi {
    @GET
    fun getRoutineSession(@Url url: String): Deferred<RoutineSession>

    @GET
    fun getWorkoutTemplates(@Url url: String): Deferred<WorkoutTemplates>

    /**
     * The result type is Deferred<Unit>, so a caller learns only whether the post completed.
     */
    @POST
    fun assignRoutine(@Url url: String, @Body data: AssignRoutine): Deferred<Unit>
}
