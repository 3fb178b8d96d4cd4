/*
 * Sends the pending acceptedBiometricLopdSnapshot through SettingsLoadJob on the IO dispatcher,
 * then reconciles the committed and snapshot values and publishes both in a new biometric state,
 * on success and failure alike.
 */
package app.booking.state2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ApiResult

class SettingsToggleJob(private val viewModel: BiometricLopdViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { SettingsLoadJob(viewModel).invoke() }
        if (result is ApiResult.Success<*>) {
            // On success the pending snapshot becomes the committed value, kept with the member's terms.
            viewModel.acceptedBiometricLopd = viewModel.acceptedBiometricLopdSnapshot
            // Saves a copy of the stored settings in which only the user's terms flag is replaced.
            viewModel.settingsRepository.run { getSettings().let { saveSettings(it.copy(user = it.user.copy(terms = it.user.terms.copy(isAceptedBiometricLOPD = viewModel.acceptedBiometricLopd)))) } }
        } else {
            // On failure the snapshot is inverted rather than left as it was sent.
            viewModel.acceptedBiometricLopdSnapshot = !viewModel.acceptedBiometricLopdSnapshot
        }
        viewModel.biometricState.value = BiometricManagementState(
            false,
            viewModel.acceptedBiometricLopdSnapshot,
            viewModel.acceptedBiometricLopd
        )
    }
}
