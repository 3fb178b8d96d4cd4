/*
 * Calls the repository's assignRoutine with the code and casts its result to ApiResult.
 */
package obsalin

import app.common.ApiResult

internal suspend fun fetchCoroutine(viewModel: ObsaLinViewModel, code: Int): ApiResult<*> {
    return viewModel.authRepository.assignRoutine(code) as ApiResult<*>
}
