package app.login

import app.common.api.Failure
import app.common.api.Success
import app.navigation.ActionNav
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PostLoginViewModel.loadSettings() {
    val settingsResp =
        withContext(Dispatchers.IO) { settingsRepository.fetchSettings() }
    when (settingsResp) {
        is Success -> { settingsRepository.saveSettings(settingsResp.a as SettingsData); navigateAfterLogin() }
        is Failure -> {
            // The cast to ErrorData can throw, so any failure that isn't ErrorData falls through
            // to the generic error.
            try {
                // Error code 5317 routes to email verification instead of the generic error.
                if ((settingsResp.b as ErrorData).code == 5317) {
                    navigation.send(ActionNav.VERIFY_EMAIL)
                } else {
                    errorEvent.send(context.getString(2131953104))
                }
            } catch (e: Exception) {
                errorEvent.send(context.getString(2131953104))
            }
        }
    }
}
