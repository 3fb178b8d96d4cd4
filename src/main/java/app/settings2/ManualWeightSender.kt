/*
 * Posts a manually entered weight to a per-user endpoint and wraps the outcome as an ApiResult
 * Success or Failure. The URL is the localized origin plus the manual-weight path resource, with
 * the logged-in user id filling its format placeholder. Only coroutine cancellation escapes as an
 * exception.
 */
package app.settings2

import android.content.Context
import app.session2.LoginRepository
import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import app.R
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import app.localization.getLocalizedString
import health.weight.api.WeightApi
import kotlin.coroutines.cancellation.CancellationException

class ManualWeightSender(
    val context: Context,
    val loginRepository: LoginRepository,
    val sendWeightMeasurementsApi: WeightApi,
) {
    suspend fun sendManualWeight(data: ManualRegisterWeightData): Any = try {
        val baseUrl = getLocalizedString(context, R.string.url_origin)
        val userId = loginRepository.loginPreferences.getUserId()
        val url = baseUrl + context.getString(R.string.api_calendar_manual_weight, userId)
        sendWeightMeasurementsApi.registerManualWeight(url, data).await()
        Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
