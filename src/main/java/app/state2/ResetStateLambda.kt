/*
 * Both kinds cast target to TermsViewModel and assign TermsConditionEvent(false, false, 3) to its
 * event flow. Another AbstractSettingsViewModel subtype throws ClassCastException.
 */
package app.state2

import app.auth.viewmodel.AbstractSettingsViewModel
import app.auth.viewmodel.TermsConditionEvent
import app.auth.viewmodel.TermsViewModel

// Pushes a fresh default event into the terms view model's state.
class ResetStateLambda(
    val target: AbstractSettingsViewModel,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = target as TermsViewModel
                vm.eventFlow.value = TermsConditionEvent(false, false, 3)
            }
            else -> {
                val vm = target as TermsViewModel
                vm.eventFlow.value = TermsConditionEvent(false, false, 3)
            }
        }
    }
}
