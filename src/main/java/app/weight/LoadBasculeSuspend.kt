package app.weight

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The load that [BasculeWeightViewModel.loadBasculeData] starts: the scale's weighing [id] through the view model's
 * measurements repository (its pro measurements, `getMeasurementsPro`), then its detail rows
 * ([LoadBasculeDetailsSuspend]) and its summary cards ([BasculeSummarySuspend]) into the state; a failed load
 * ends the loading with the error shown.
 */
class LoadBasculeSuspend(
    private val viewModel: BasculeWeightViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { viewModel.measurementsProRepository.sendMeasurementsPro(id) }
        if (result !is ApiResult.Success) {
            // Bits 2, 4, 8 and 32: no data, empty lists, no delete error; loading off, the error on.
            viewModel.uiState.value = WeightProUiState(false, null, null, null, true, false, 46)
            return
        }
        val details = withContext(Dispatchers.Default, LoadBasculeDetailsSuspend(result, viewModel, null) as suspend CoroutineScope.() -> List<*>)
        val summary = withContext(Dispatchers.Default, BasculeSummarySuspend(result, viewModel, null) as suspend CoroutineScope.() -> List<*>)
        viewModel.uiState.value = WeightProUiState(false, result.data, details, summary, false, false, 0)
    }
}
