/*
 * Ends the member's session on the server and wipes the locally stored app state. logout reads the
 * session token, selected center id and device token from their stores at call time, then posts
 * them to logout_server_url plus the logout path. clearPreferences is a separate step that empties
 * eleven preference groups through PreferencesHolder.
 */
package app.session2

import android.content.Context
import app.R
import app.chat.SessionApi
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.LogoutApi
import app.preferences.ConfigStore
import app.preferences.DeviceTokenPreference
import app.preferences.SelectedCenterPreferences
import app.preferences.PreferencesHolder
import com.zalnerix.common.entities.api.LogoutParams
import kotlin.coroutines.cancellation.CancellationException

class LogoutRepository(
    val context: Context,
    val logoutApi: LogoutApi,
    val loginPreferences: ConfigStore,
    val centerPreferences: SelectedCenterPreferences,
    val preferencesUtils: PreferencesHolder,
    val deviceTokenPreference: DeviceTokenPreference,
    val chatAuthRepository: SessionApi
) {
    suspend fun logout(): ApiResult<Unit> {
        return try {
            val token = loginPreferences.getToken()
            val url = getLocalizedString(
                context,
                R.string.logout_server_url
            ) + context.resources.getString(R.string.logout)
            val params = LogoutParams(
                token = token,
                centerId = centerPreferences.getCenterId(),
                deviceToken = deviceTokenPreference.getDeviceToken()
            )
            // The reply body is ignored, so any call that completes counts as success. Any thrown
            // exception other than cancellation becomes a Failure.
            logoutApi.logout(url, params).await()
            ApiResult.Success(Unit)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResult.Failure(ex)
        }
    }

    /**
     * Nothing here calls the server, so it can run whether or not logout succeeded.
     */
    fun clearPreferences() {
        preferencesUtils.clearLoginPreferences()
        preferencesUtils.clearCenterPreferences()
        preferencesUtils.clearSettingsPreferences()
        preferencesUtils.clearInfoMessagePreferences()
        preferencesUtils.clearAdsPreferences()
        preferencesUtils.clearDeviceTokenPreferences()
        preferencesUtils.clearBascule()
        preferencesUtils.clearInductionAssistantPreferences()
        preferencesUtils.clearMultipleTokenPreferences()
        preferencesUtils.clearFaceRecognition()
        preferencesUtils.clearWorkoutPreferences()
    }
}
