/*
 * Submits the detail view model's current weight reading as a WeightMeasurementData and mirrors
 * progress in detailsState: a loading state first, then success or error. The measurement is built
 * on the calling context and sent on the IO dispatcher through WeightMeasurementSaver. The result
 * counts as success only when it is a Success instance; any other result, and a missing
 * weightData, ends in a loading error.
 */
package app.weight

import app.common.ApiResult.Success
import com.zalnerix.common.entities.api.health.WeightMeasurementData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeightDataSubmit(
    private val owner: WeightDetailViewModel,
) {
    suspend fun submit() {
        owner.detailsState.value =
            DetailsUiState(
            isLoading = true,
        )
        // With no weight data the loading state is replaced by a loading error before returning.
        val weightData = owner.weightData ?: run {
            owner.detailsState.value =
                DetailsUiState(
                isLoadingError = true,
            )
            return
        }
        // Arguments are positional, and the fields that weightData does not supply are filled with
        // 0 or null, so the order must match the WeightMeasurementData constructor.
        val weightMeasurementData = WeightMeasurementData(
            weightData.weight,
            weightData.boneMass,
            weightData.imc,
            0,
            weightData.muscleMass,
            weightData.percentageWater,
            weightData.calories,
            weightData.bodyFat,
            weightData.adiposity,
            0,
            weightData.basalMetabolism,
            0,
            weightData.date,
            null,
            null,
            0,
            0,
        )
        val sendWeightMeasurements = withContext(Dispatchers.IO) {
            WeightMeasurementSaver(
                owner,
                weightMeasurementData
            ).save()
        }
        if (sendWeightMeasurements is Success<*>) {
            owner.detailsState.value =
                DetailsUiState(
                isLoadingSuccess = true,
            )
        } else {
            owner.detailsState.value =
                DetailsUiState(
                isLoadingError = true,
            )
        }
    }
}
