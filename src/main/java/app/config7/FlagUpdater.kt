/*
 * Stores the new flag as the view model's snapshot, then publishes a biometric state with its
 * first flag false, the new value and the current accepted value.
 */
package app.config7

import app.booking.state2.BiometricLopdViewModel
import app.booking.state2.BiometricManagementState

class FlagUpdater(private val receiver: BiometricLopdViewModel) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        with(receiver) {
            acceptedBiometricLopdSnapshot = p1
            biometricState.value = BiometricManagementState(false, p1, acceptedBiometricLopd)
        }
    }
}
