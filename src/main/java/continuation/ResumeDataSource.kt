/*
 * Fetches the member's training resume in three kinds: routine, workout and program. All three go
 * through one shared fetch that awaits the call and maps the outcome to ApiResult, rethrowing
 * cancellation.
 */
package continuation

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.preferences.ConfigStore
import config.SettingsStore
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/** The member's training plan as the home shows it; a failure when the member has none of the kind asked. */
class ResumeDataSource(private val context: Context, private val api: SettingsStore, private val configStore: ConfigStore) {
    /**
     * The address is rebuilt on each call from the localized server url and the user id, with the
     * kind word, such as "routine", filled into the path.
     */
    private fun url(kind: String) =
        getLocalizedString(context, R.string.server_url) + context.getString(R.string.resume_url, configStore.getUserId(), kind)

    private suspend fun <T> fetch(call: () -> Deferred<Response<T>>): ApiResult<T?> = try {
        val response = call().await()
        // A success status with no body is still a Failure, so Success here never holds null even
        // though the type is T?.
        if (response.isSuccessful && response.body() != null) ApiResult.Success(response.body()) else ApiResult.Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    suspend fun getWorkoutResume() = fetch { api.getWorkoutResume(url("routine")) }
    suspend fun getWorkoutV2Resume() = fetch { api.getWorkoutV2Resume(url("workout")) }
    suspend fun getProgramResume() = fetch { api.getProgramResume(url("program")) }
}
