/*
 * Publishes a biometric state with its first flag set to true and then launches a
 * SettingsToggleJob in the view model's coroutine scope. The view model is cast to
 * BiometricLopdViewModel on both branches, so any other BaseSettingsViewModel throws
 * ClassCastException. The snapshot and accepted values are copied unchanged into the new state.
 */
package app.config7

import app.booking.state2.BaseSettingsViewModel
import app.booking.state2.BiometricLopdViewModel
import app.booking.state2.BiometricManagementState
import app.booking.state2.SettingsToggleJob
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoadingStarter(
    val viewModel: BaseSettingsViewModel,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> with(viewModel as BiometricLopdViewModel) {
                val v = BiometricManagementState(true, acceptedBiometricLopdSnapshot, acceptedBiometricLopd)
                // The state is assigned before the job is launched, so observers see the true flag
                // before the job starts its work.
                biometricState.value = v
                viewModelScope.launch { SettingsToggleJob(this@with).invoke() }
            }

            else -> with(viewModel as BiometricLopdViewModel) {
                val v = BiometricManagementState(true, acceptedBiometricLopdSnapshot, acceptedBiometricLopd)
                biometricState.value = v
                viewModelScope.launch { SettingsToggleJob(this@with).invoke() }
            }
        }
    }
}
