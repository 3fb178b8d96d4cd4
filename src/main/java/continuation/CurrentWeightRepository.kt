/*
 * Fetches the member's current weight from an address built from the localized origin and the
 * user's id, and wraps the outcome in ApiResult.
 */
package continuation

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.preferences.ConfigStore
import com.zalnerix.common.entities.api.home.CurrentWeightData
import health.weight.api.WeightApi
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** The member's current weight, as the server has it from the member's weighings. */
class CurrentWeightRepository(val context: Context, private val weightApi: WeightApi, private val configStore: ConfigStore) {
    suspend fun fetchCurrentWeight(): ApiResult<CurrentWeightData> = try {
        val url = getLocalizedString(context, R.string.url_origin) + context.getString(R.string.current_weight_url, configStore.getUserId())
        val response = weightApi.getCurrentWeight(url).await()
        val body = response.body()
        // A non-success status and an empty body both become a Failure that holds an HttpException
        // for the response.
        if (response.isSuccessful && body != null) ApiResult.Success(body) else ApiResult.Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
