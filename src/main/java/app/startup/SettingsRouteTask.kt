/*
 * Fetches settings on IO, saves them through the settings repository, then picks the next screen
 * by writing viewModel.route. The checks run in priority order: a temporary password comes before
 * pending terms, then 2FA setup, then onboarding, with HOME as the fallback. On failure, the error
 * code chooses between showing a message, email verification or a generic error.
 */
package app.startup

import app.common.ApiResult
import app.navigation.Route
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import startup.LoginViewModel

suspend fun settingsRouteTask(viewModel: LoginViewModel) {
    val result =
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            viewModel.settingsRepository().fetchSettings()
        }
    when (result) {
        is ApiResult.Success -> {
            // 1) Persistir config + settings en memoria/disco
            viewModel.settingsRepository().saveSettings(result.data as SettingsData)

            // 2) Navegar
            viewModel.settingsRepository().apply {

                when {
                    /*
                     * Set password
                     * */
                    getUserSettings().isTemporalPassword -> {
                        viewModel.route.value =
                            Route.PASSWORD
                    }

                    /*
             * Show terms and cond to get permission
             * */
                    !getUser().terms.isAcceptedLOPD ||
                        (centerConfig().centerSetting.isActiveBiometricLOPD &&
                            !getUser().terms.isAnsweredBiometrics) -> {
                        viewModel.route.value =
                            Route.TERMS_CONDITIONS
                    }

                    // Routes to 2FA setup only when TOTP is off and the view model's twoFactor
                    // reports it as required.
                    !getUserSettings().isEnabledTOTP2FA && viewModel.twoFactor.isTwoFactorRequired() -> {
                        viewModel.route.value =
                            Route.CONFIG_2FA
                    }

                    // 2) Onboarding
                    !getUserSettings().isAnsweredOnBoarding && getUserSettings().isActiveOnBoarding -> {
                        viewModel.route.value =
                            Route.INDUCTION
                    }

                    else -> {
                        viewModel.route.value =
                            Route.HOME
                    }
                }
            }
        }

        is ApiResult.Failure -> {
            try {
                // If the error is not an ErrorData, this cast throws and the catch below falls
                // back to onError.
                when ((result.error as ErrorData).code) {
                    // Codes 10 and 1125 show the server message without navigating; code 5317
                    // sends the user to email verification.
                    10, 1125 -> {
                        viewModel.errorMessage.value = (result.error as ErrorData).message
                    }

                    5317 -> {
                        viewModel.route.value = Route.VERIFY_EMAIl
                    }

                    else -> {
                        viewModel.onError()
                    }
                }
            } catch (e: Exception) {
                viewModel.onError()
            }
        }
    }
}
