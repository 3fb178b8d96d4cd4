/*
 * Uploads a batch of weight measurements tagged with the logged-in username and the selected
 * centre id, and returns an ApiResult Success or Failure rather than throwing. Both identifiers
 * are read from preferences on every call, so the payload reflects the current login and centre.
 */
package app.settings2

import android.content.Context
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData
import com.zalnerix.common.entities.api.health.WeightMeasurementData
import app.R
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import app.localization.getLocalizedString
import health.weight.api.WeightApi
import app.preferences.ConfigStore
import app.preferences.SelectedCenterPreferences
import kotlin.coroutines.cancellation.CancellationException

class WeightMeasurementSender(
    val context: Context,
    val sendWeightMeasurementsApi: WeightApi,
    val loginPreferences: ConfigStore,
    val selectedCenterPreferences: SelectedCenterPreferences,
) {
    suspend fun sendWeightMeasurements(data: WeightMeasurementData): Any = try {
        val username = loginPreferences.getUsername()
        val centerId = selectedCenterPreferences.getCenterId().toInt()
        // The origin is looked up by a raw resource id rather than an R constant, and the sync
        // path is appended to it.
        val url = getLocalizedString(context, 2131953684) +
                context.getString(R.string.api_weight_measurements_sync)
        sendWeightMeasurementsApi.sendWeightMeasurements(
            url, SendWeightMeasurementsData(username, centerId, data)
        ).await()
        Success(Unit)
    } catch (e: CancellationException) {
        // Only cancellation propagates, so callers see every other error as a Failure value.
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
