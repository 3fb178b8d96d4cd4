/*
 * Loads the workout templates on the IO dispatcher and maps a Success into an ObsaLinModel. A
 * Failure records the exception message, or its toString when the message is null, and yields
 * null.
 */
package obsalin

import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinMapper
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadObsaLinCoroutine(viewModel: ObsaLinDetailViewModel) {
    val result = withContext(Dispatchers.IO) { loadCoroutine(viewModel) }
    val model: ObsaLinModel? = when (result) {
        is Success -> ObsaLinMapper.getWorkouts(result.data as WorkoutTemplates)
        is Failure -> null.also { viewModel.errorMessage.value = result.exception.message ?: result.exception.toString() }
    }
    // Both fields receive the same value, so a failure clears any earlier selection as well as the
    // list.
    viewModel.selectedModel = model
    viewModel.workouts.value = model
}
