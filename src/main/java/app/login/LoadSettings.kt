/*
 * Fetches settings on the IO dispatcher and, on success, saves them before navigating onward. On
 * failure, error code 5317 leads to email verification, and every other failure posts a string
 * resource as an error event.
 */
package app.login

import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import app.nav.ActionNav
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PostLoginViewModel.loadSettings() {
    val settingsResp =
        withContext(Dispatchers.IO) { settingsRepository.fetchSettings() }
    when (settingsResp) {
        is Success -> { settingsRepository.saveSettings(settingsResp.data); navigateAfterLogin() }
        is Failure -> {
            // The cast throws when the error is not ErrorData, and the catch turns that into the
            // same generic error event.
            try {
                if ((settingsResp.error as ErrorData).code == 5317) {
                    navigation.setValue(ActionNav.VERIFY_EMAIL)
                } else {
                    errorEvent.setValue(context.getString(2131953104))
                }
            } catch (e: Exception) {
                errorEvent.setValue(context.getString(2131953104))
            }
        }
    }
}
