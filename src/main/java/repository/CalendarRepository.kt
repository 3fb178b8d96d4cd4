package repository

import android.content.Context
import app.common.ApiResult
import app.common.RestResponse
import app.localization.getLocalizedString
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar
import com.zalnerix.training.R
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException

/** The member's training calendar: what was done in a range of days, logging an activity or sport done, and an exercise of a logged session. */
class CalendarRepository(
    private val context: Context,
    private val api: CalendarApi,
) {
    interface CalendarApi {
        @POST suspend fun registerActivityOrSport(@Url url: String, @Body params: ParamsRegisterNewActivityOrSport): Boolean
        @GET suspend fun getExerciseDetail(@Url url: String): Exercise
        @GET suspend fun getRoutineCalendar(@Url url: String): RoutineCalendar
        @GET suspend fun getWorkoutsInCalendar(@Url url: String): WorkoutsInCalendar
    }

    private fun url(path: Int, vararg args: Any) =
        getLocalizedString(context, R.string.server_url) + context.getString(path, *args)

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> =
        try { ApiResult.Success(block()) } catch (e: CancellationException) { throw e } catch (e: Exception) { ApiResult.Failure(e) }

    suspend fun registerActivityOrSport(params: ParamsRegisterNewActivityOrSport): RestResponse<Boolean> =
        call { api.registerActivityOrSport(url(R.string.api_training_calendar_logs), params) }

    /** The routine's sessions done and the classes booked from [from] to [to] ("yyyy-MM-dd'T'HH:mm:ss'Z'"). */
    suspend fun getRoutineCalendar(from: String, to: String) =
        call { api.getRoutineCalendar(url(R.string.api_training_calendar_routine, from, to)) }

    /** The activities, sports, virtual classes and workouts logged from [from] to [to]. */
    suspend fun getWorkoutsInCalendar(from: String, to: String) =
        call { api.getWorkoutsInCalendar(url(R.string.api_training_calendar_validated, from, to)) }

    suspend fun getExerciseDetail(idExerciseDetail: Long) =
        call { api.getExerciseDetail(url(R.string.api_training_calendar_exercise, idExerciseDetail)) }
}
