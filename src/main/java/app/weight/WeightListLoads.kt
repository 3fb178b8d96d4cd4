package app.weight

import app.common.ApiResult
import app.preferences.ConfigStore
import chart.WeighingChartData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The coroutine WeightListViewModel.loadWeights launches: the rows of each kind of value of the
 * weighings (kept as extraData) and the weight's chart, published as the list's state with the
 * weight's rows.
 */
class LoadWeightsSuspend(
    year: Int,
    private val viewModel: WeightListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val details = withContext(Dispatchers.Default,
            BuildWeightDetailsContinuation(viewModel, null) as suspend CoroutineScope.() -> Map<WeightDataDetailsType, List<Any?>>)
        val chart = withContext(Dispatchers.Default,
            WeightChartContinuation(viewModel, WeightDataDetailsType.WEIGHT, null) as suspend CoroutineScope.() -> WeighingChartData)
        viewModel.extraData = details
        viewModel.uiState.value = WeighingHistoryState(chart, details[WeightDataDetailsType.WEIGHT])
    }
}

/** Loads the member's weighings of [year] into the view model, then shows them (loadWeights). */
class WeightYearRefresh(
    private val viewModel: WeightListViewModel,
    private val year: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = ConfigStore(viewModel.appContext).userId()
        val result = withContext(Dispatchers.IO) { viewModel.healthTestRepository.getWeightHistory(userId) }
        if (result is ApiResult.Success) {
            viewModel.weightList = ArrayList(result.data.filter { it.dateScaleUTC.startsWith(year.toString()) })
        }
        viewModel.loadWeights(year)
    }
}
