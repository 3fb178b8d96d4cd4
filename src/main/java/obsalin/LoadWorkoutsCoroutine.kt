/*
 * Runs assignRoutine on the IO dispatcher and sets status true only for a Success, otherwise
 * false.
 */
package obsalin

import app.common.ApiResult.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadWorkoutsCoroutine(viewModel: ObsaLinViewModel, code: Int) {
    val result = withContext(Dispatchers.IO) { fetchCoroutine(viewModel, code) }
    viewModel.status.value = result is Success
}
