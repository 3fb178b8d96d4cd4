/*
 * Registers the device's push token with the server under server_url2, along with a device
 * description and an optional center id.
 */
package app.session2

import android.content.Context
import android.os.Build
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.RegisterTokenApi
import app.preferences.DeviceTokenPreference
import app.preferences.VersionPreferences
import com.zalnerix.common.entities.api.RegisterTokenData
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class RegisterTokenRepository(
    val context: Context,
    val registerTokenApi: RegisterTokenApi,
    val registerFirebasePreference: DeviceTokenPreference,
    val versionPreferences: VersionPreferences
) {
    suspend fun registerToken(token: String): ApiResult<Unit> {
        return try {
            val url = getLocalizedString(
                context,
                R.string.server_url2
            ) + context.getString(R.string.register_token)
            // The same custom_header resource that LoginRepository sends as a header value is read
            // here and used as the center id.
            val tenant = context.getString(R.string.custom_header)
            
            // Get Android device information
            val versionRelease = versionPreferences.getAndroidVersion()
            val apiVersion = Build.VERSION.SDK_INT
            // Example: an Android version of 14 from VersionPreferences and API level 34 give
            // "android 14 (34)".
            val device = "android $versionRelease ($apiVersion)"
            
            // A blank resource sends no center id. A non-numeric one makes toInt throw
            // NumberFormatException, which the final catch turns into a Failure.
            val centerId = if (tenant.isBlank()) null else tenant.toInt()
            
            val params = RegisterTokenData(
                fcmToken = token,
                device = device,
                centerId = centerId
            )
            
            val response = registerTokenApi.registerToken(url, params).await()
            val statusCode = response.code()
            
            // Only a 200 status counts as success. Any other code that reaches here, such as 201
            // or 204, becomes a Failure holding a bare Throwable with no message.
            if (statusCode == 200) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Failure(Throwable())
            }
        } catch (ex: HttpException) {
            ApiResult.Failure(ex)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResult.Failure(ex)
        }
    }
}
