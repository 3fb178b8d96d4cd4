package app.diet.viewmodel

import app.common.ApiResult
import com.zalnerix.common.entities.api.diet.DietViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Fetches the diet of [date] and hands it to the screen: the day's data (which may ask for the
 * diet terms first), whether there is a menu to show, or the error.
 */
class DietFetchCoroutine(
    val viewModel: DietPlanViewModel,
    val date: String,
    val showLoading: Boolean,
    val onLoaded: (() -> Unit)?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showLoading) viewModel.loading.value = true
        val result = withContext(Dispatchers.IO) { viewModel.dietRepository.fetchDiet(initDate = date) }
        viewModel.loading.value = false
        val data = (result as? ApiResult.Success<*>)?.data as? DietViewData
        if (data == null) {
            viewModel.error.value = true
        } else {
            viewModel.dietRepository.menuDiet = data.menuDiet
            viewModel.saved.value = true
            viewModel.deleted.value = data.menuDiet == null && !data.requestLOPD
            viewModel.dietLiveData.value = data
        }
        onLoaded?.invoke()
    }
}
