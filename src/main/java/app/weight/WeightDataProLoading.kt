/*
 * Launches in the view model's scope, builds the detail rows and then the rated cards one after
 * the other on the Default dispatcher, and publishes both together as the health state.
 */
package app.weight

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the weighing's detail rows (BasculeDetailsContinuation) and its rated measures
 * (BuildProCardsContinuation) into the health state.
 */
fun WeightDataProViewModel.loadHealthData() = viewModelScope.launch {
    // The cast lets each step run as a suspending function of the current scope.
    @Suppress("UNCHECKED_CAST")
    fun build(step: Any) = step as suspend CoroutineScope.() -> List<Any?>
    val (details, cards) = withContext(Dispatchers.Default) {
        build(BasculeDetailsContinuation(this@loadHealthData, null)).invoke(this) to
            build(BuildProCardsContinuation(this@loadHealthData, null)).invoke(this)
    }
    // This is set after withContext returns, back on the scope's own dispatcher.
    healthState.value = WeightDataProUiState(details, cards)
}
