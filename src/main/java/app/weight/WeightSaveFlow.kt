/*
 * Runs the weight-unit save from WeightLookup on the IO dispatcher and passes three successive
 * HomeViewModel values to detailsState.k: loading first, then saveWeightSuccess for a Success
 * result, or saveWeightError for anything else, including the null returned when no unit is set.
 */
package app.weight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeightSaveFlow(
    private val owner: WeightDetailViewModel,
) {
    suspend fun save() {
        owner.detailsState.k(
            HomeViewModel(
            isLoading = true,
        ),
        )
        val apiResult = withContext(Dispatchers.IO) {
            WeightLookup(owner).lookup()
        }
        if (apiResult is Success) {
            owner.detailsState.k(
                HomeViewModel(
                saveWeightSuccess = true,
            ),
            )
        } else {
            owner.detailsState.k(
                HomeViewModel(
                saveWeightError = true,
            ),
            )
        }
    }
}
