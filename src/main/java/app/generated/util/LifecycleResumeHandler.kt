/*
 * Lifecycle event callback that asks the weight list view model to reload its weight data on every
 * ON_RESUME event and does nothing for any other event, whichever kind was given.
 */
package app.generated.util

import androidx.lifecycle.Lifecycle
import app.weight.WeightListViewModel

class LifecycleResumeHandler(
    private val viewModel: WeightListViewModel,
    private val kind: Int,
) : Function1<Lifecycle.Event, Unit> {
    override fun invoke(event: Lifecycle.Event) {
        when (kind) {
            0 -> when (event) {
                Lifecycle.Event.ON_RESUME -> viewModel.loadWeightData()
                else -> Unit
            }
            else -> when (event) {
                Lifecycle.Event.ON_RESUME -> viewModel.loadWeightData()
                else -> Unit
            }
        }
    }
}
