/*
 * Loads today's diet and publishes it into viewModel.dietTodayData as a DietTodayData, an
 * error-only DietTodayData or null. The request runs on the IO dispatcher, and the result is
 * mapped on the caller's context after withContext returns.
 */
package diet

import app.common.ApiResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DietTodayLoader(private val viewModel: ExercisesBankManager) {

    suspend fun load() {
        // TodayDateLoader asks viewModel.dietRepository.fetchDiet for today's date, so this loader
        // and the repository share the same viewModel.
        val apiResult = withContext(Dispatchers.IO) {
            TodayDateLoader(viewModel).load()
        }
        when (apiResult) {
            is ApiResult.Success -> {
                if (apiResult.data is DietViewData) {
                    // If menuDiet is null, let is skipped and the published value becomes null.
                    viewModel.dietTodayData.value = (apiResult.data as DietViewData).menuDiet?.let { menuDiet ->
                        val diet = if((apiResult.data as DietViewData).dietPosition == 0)
                            menuDiet.workoutDiet else menuDiet.restDiet
                        DietTodayData(
                            kcalsCompleted = diet.kcalsCompleted.toInt(),
                            kcalsObjective = diet.kcalsObjetive.toInt(),
                            dietPosition = (apiResult.data as DietViewData).dietPosition,
                            menuDietDay = viewModel.dietRepository.menuDiet
                        )
                    }
                } else {
                    viewModel.dietTodayData.value = null
                }
            }
            is ApiResult.Failure -> {
                // Only ErrorData errors carry a code to show; any other error type clears the
                // value to null.
                if (apiResult.error is ErrorData) {
                    viewModel.dietTodayData.value =
                        DietTodayData(error = (apiResult.error as ErrorData).code)
                } else {
                    viewModel.dietTodayData.value = null
                }
            }
        }
    }
}
