package app.weight

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Builds the weighing's detail rows (BasculeDetailsContinuation) into the health state. */
fun WeightDataProViewModel.loadHealthData() = viewModelScope.launch {
    @Suppress("UNCHECKED_CAST")
    val details = withContext(Dispatchers.Default) {
        (BasculeDetailsContinuation(this@loadHealthData, null) as suspend CoroutineScope.() -> List<Any?>).invoke(this)
    }
    healthState.value = WeightDataProUiState(details, healthState.value.healthStatus)
}
