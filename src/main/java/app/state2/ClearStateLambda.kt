/*
 * Both kinds do the same thing: cast target to CustomTermsViewModel and set its event to
 * TermsConditionEvent(false, false, 3). Any other AbstractCustomSettingsViewModel subtype throws
 * ClassCastException.
 */
package app.state2

import app.auth.viewmodel.AbstractCustomSettingsViewModel
import app.auth.viewmodel.CustomTermsViewModel
import app.auth.viewmodel.TermsConditionEvent

// Pushes a fresh default event into the custom terms view model's state.
class ClearStateLambda(
    val target: AbstractCustomSettingsViewModel,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = target as CustomTermsViewModel
                vm.eventFlow.value = TermsConditionEvent(false, false, 3)
            }
            else -> {
                val vm = target as CustomTermsViewModel
                vm.eventFlow.value = TermsConditionEvent(false, false, 3)
            }
        }
    }
}
