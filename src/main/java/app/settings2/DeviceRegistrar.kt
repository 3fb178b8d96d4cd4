/*
 * Registers this device with the backend under a freshly generated id and reports the outcome as a
 * Success or Failure value instead of throwing.
 */
package app.settings2

import android.content.Context
import com.zalnerix.common.entities.api.RegisterDeviceId
import app.R
import app.localization.getLocalizedString
import health.weight.api.DeviceRegistrationApi
import java.util.UUID
import app.preferences.ConfigStore
import preferences.TokenStore
import result.Failure
import result.Success
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class DeviceRegistrar(
    val context: Context,
    val syncHealthApi: DeviceRegistrationApi,
    val loginPreferences: ConfigStore,
    val deviceIdPreference: TokenStore,
) {
    /**
     * Set on each registerDevice call before the request goes out, so it keeps the latest
     * generated id even when the request fails; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceId: String

    fun generateDeviceId(): String {
        val userId = loginPreferences.getUserId()
        val uuid = UUID.randomUUID().toString()
        // Produces "<userId>_<uuid>", so each call yields a new id even for the same user.
        return String.format("%s_%s", userId, uuid)
    }

    suspend fun registerDevice(): Any? {
        return try {
            deviceId = generateDeviceId()

            val deviceIdData = RegisterDeviceId(deviceId = deviceId)

            val baseUrl = getLocalizedString(context, R.string.url_origin)
            val fullUrl = baseUrl + context.getString(R.string.api_register_device_id)

            syncHealthApi.registerDevice(fullUrl, deviceIdData).await()

            Success(Unit)
        } catch (e: HttpException) {
            Failure(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; every other
            // exception, HTTP or not, becomes a Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
