/*
 * Reads the member's local notice preference and sends their push notification choice to the
 * server.
 */
package app.session2

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.PushApi
import app.preferences.ConfigStore
import app.prefs.PreferenceStorage
import com.zalnerix.common.entities.api.ParamsNotificationPush
import kotlin.coroutines.cancellation.CancellationException

class PushSettingsRepository(
    val context: Context,
    val checkNotificationApi: PushApi,
    @JvmField val settingsPreferences: PreferenceStorage,
    val loginPreferences: ConfigStore
) {
    /** Whether the member wants the center's notices (its polls), as last chosen in the settings; yes until then. */
    fun isNotificationNoticesActive(): Boolean = settingsPreferences.preferences.getBoolean("wantPolls", true)

    /**
     * Only the server is updated here; the local wantPolls flag read above is not written.
     */
    suspend fun setPushNotifications(isEnabled: Boolean): ApiResult<Unit> {
        return try {
            val baseUrl = getLocalizedString(context, R.string.server_url)
            // The user id from the active session is formatted into push_notifications_url, so the
            // setting applies to the account made active last.
            val url = baseUrl + context.getString(
                R.string.push_notifications_url,
                loginPreferences.getUserId()
            )
            val params = ParamsNotificationPush(isEnabled = isEnabled)
            checkNotificationApi.sendPushSettings(url, params).await()
            ApiResult.Success(Unit)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            return ApiResult.Failure(ex)
        }

    }
}
