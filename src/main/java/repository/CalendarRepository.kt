package repository

import android.content.Context
import app.common.ApiResult
import app.common.RestResponse
import app.localization.getLocalizedString
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.training.R
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The member's training calendar: logging an activity or sport done, and an exercise of a logged session. */
class CalendarRepository(
    private val context: Context,
    private val api: CalendarApi,
) {
    interface CalendarApi {
        @POST suspend fun registerActivityOrSport(@Url url: String, @Body params: ParamsRegisterNewActivityOrSport): Boolean
        @GET suspend fun getExerciseDetail(@Url url: String): Exercise
    }

    private fun url(path: Int, vararg args: Any) =
        getLocalizedString(context, R.string.server_url) + context.getString(path, *args)

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> =
        try { ApiResult.Success(block()) } catch (e: Exception) { ApiResult.Failure(e) }

    suspend fun registerActivityOrSport(params: ParamsRegisterNewActivityOrSport): RestResponse<Boolean> =
        call { api.registerActivityOrSport(url(R.string.api_training_calendar_logs), params) }

    suspend fun getExerciseDetail(idExerciseDetail: Long) =
        call { api.getExerciseDetail(url(R.string.api_training_calendar_exercise, idExerciseDetail)) }
}
