/*
 * Handles a year choice or a lifecycle event for the weight list: variant 0 stores the given year
 * in captured1 and loads weights for it, while other variants relaunch WeightYearRefresh on
 * ON_RESUME with the stored year.
 */
package app.generated.util

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.weight.WeightListViewModel
import app.weight.WeightYearRefresh
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ResumeLambda(val captured0: WeightListViewModel, val captured1: MutableState<Int>, val variant: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> this.resume((p1 as Number).toInt())
            else -> this.resume(p1 as Lifecycle.Event)
        }
    }

    private fun resume(selectedYear: Int) {
        captured1.value = selectedYear
        // Reads back the value just written, so the load uses exactly the stored year.
        captured0.loadWeights(captured1.value)
    }

    private fun resume(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val year: Int = captured1.value
                captured0.viewModelScope.launch(block = WeightYearRefresh(captured0, year, null))
            }
            else -> Unit
        }
    }
}
