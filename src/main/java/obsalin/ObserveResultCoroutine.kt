/*
 * Fetches the routine session for the code on the IO dispatcher. It publishes the Success data to
 * workoutResult, or null on Failure, so observers see a failure as an absent result.
 */
package obsalin

import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun observeResultCoroutine(viewModel: ObsaLinDetailViewModel, code: Int) {
    val result = withContext(Dispatchers.IO) { fetchWorkoutCoroutine(viewModel, code) }
    when (result) {
        is Success -> viewModel.workoutResult.value = result.data
        is Failure -> viewModel.workoutResult.value = null
    }
}
