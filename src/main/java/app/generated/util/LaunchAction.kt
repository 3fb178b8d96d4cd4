/*
 * Starts a coroutine in the view model's scope each time it is invoked. Mode 1 submits weight data
 * through WeightDataSubmit, and mode 0 or any other value loads weight data, so the job ends when
 * that scope is cancelled.
 */
package app.generated.util

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.weight.WeightDataSubmit
import app.weight.WeightDetailViewModel
import weightdetail.weightDataLoad

class LaunchAction(private val viewModel: WeightDetailViewModel, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.viewModelScope.launch { weightDataLoad(viewModel) }
            1 -> viewModel.viewModelScope.launch { WeightDataSubmit(viewModel).submit() }
            else -> viewModel.viewModelScope.launch { weightDataLoad(viewModel) }
        }
    }
}
