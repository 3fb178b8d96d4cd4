package app.auth.viewmodel

import app.common.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the answers of the login's terms screen (the data-protection terms, the push notifications
 * and the biometric consent, those that it shows), keeps the notifications answer and reads the
 * member's settings again; false when a call fails, with the error event raised.
 */
class SaveTermsAction(private val viewModel: CustomTermsViewModel) {
    suspend operator fun invoke(): Boolean {
        val state = viewModel.state
        viewModel.eventFlow.value = TermsConditionEvent(true, false, 2)
        val saved = withContext(Dispatchers.IO) {
            val results = buildList {
                if (state.isVisibleLOPD) add(viewModel.acceptLopdRepository.acceptLopd(state.isLOPDActive))
                if (state.isVisibleNotifications) add(viewModel.notificationRepository.setPushNotifications(state.isNotificationActive))
                if (state.isVisibleBiometry) add(viewModel.acceptLopdRepository.accept(state.isBiometricActive))
            }
            val settings = if (results.none { it is ApiResult.Failure }) viewModel.settingsRepository.fetchSettings() else null
            if (settings is ApiResult.Success) viewModel.settingsRepository.saveSettings(settings.data)
            settings is ApiResult.Success
        }
        if (saved && state.isVisibleNotifications) {
            val storage = viewModel.notificationRepository.settingsPreferences
            storage.preferences.edit().putBoolean(storage.key, state.isNotificationActive).apply()
        }
        viewModel.eventFlow.value = TermsConditionEvent(false, !saved, 0)
        return saved
    }
}

/** Shows a new answer on the screen; the save button follows the data-protection answer. */
fun CustomTermsViewModel.show(answer: TermsAndConditionsState) {
    state = answer
    stateFlow.value = answer
    updateSaveButton()
}
