package app.repository

import android.content.Context
import app.common.ApiResult
import app.localization.getLocalizedString
import app.session2.LoginRepository
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.training.R
import retrofit2.http.GET
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException

/** The times the member did an exercise before, as the training service keeps them. */
class HistoricalSessionsRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val api: HistoricalSessionsApi,
) {
    interface HistoricalSessionsApi {
        @GET suspend fun getHistoricalSessions(@Url url: String): List<HistoricalSession>
    }

    /** The past sessions of exercise [idExercise], as seen from workout [idWorkoutHeader]. */
    suspend fun getHistoricalSessions(idWorkoutHeader: Int, idExercise: Int): ApiResult<List<HistoricalSession>> =
        try {
            val url = getLocalizedString(context, R.string.server_url) +
                context.getString(R.string.api_training_history, idWorkoutHeader, idExercise)
            ApiResult.Success(api.getHistoricalSessions(url))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
}
