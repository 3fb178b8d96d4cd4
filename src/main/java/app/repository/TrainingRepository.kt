package app.repository

import android.content.Context
import app.common.ApiResult
import app.localization.getLocalizedString
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.training.R
import retrofit2.http.GET
import retrofit2.http.Url

/** The member's assigned routine on the backend: its sessions. */
class TrainingRepository(private val context: Context, private val api: TrainingApi) {
    interface TrainingApi {
        @GET suspend fun getRoutine(@Url url: String): RoutineSession
    }

    private fun url(path: Int) = getLocalizedString(context, R.string.server_url) + context.getString(path)

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> =
        try { ApiResult.Success(block()) } catch (e: Exception) { ApiResult.Failure(e) }

    /** The routine with all its sessions. */
    suspend fun getRoutine() = call { api.getRoutine(url(R.string.api_training_routine)) }
}
