/*
 * Runs one of two actions against the view model, chosen by kind. Kind 0 emits an event and then
 * launches SaveChangesCoroutine in the view model's scope. Any other kind replaces events.value
 * with a new IcebreakerProfileEvents.
 */
package app.ui.detail

import androidx.lifecycle.viewModelScope
import app.icebreaker.BaseIcebreakerViewModel
import app.icebreaker.IcebreakerProfileEvents
import app.icebreaker.SaveChangesCoroutine
import kotlinx.coroutines.launch

class ActionLambda(private val viewModel: BaseIcebreakerViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                BaseIcebreakerViewModel.emitEventWithDefaults(viewModel, true, false, null, 6)
                viewModel.viewModelScope.launch(block = SaveChangesCoroutine(viewModel))
            }
            else -> {
                viewModel.events.value = IcebreakerProfileEvents(false, 15)
            }
        }
    }
}
