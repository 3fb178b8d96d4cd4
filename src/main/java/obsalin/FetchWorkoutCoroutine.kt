/*
 * Requests the routine session for the code and casts its result to ApiResult.
 */
package obsalin

import app.common.ApiResult

internal suspend fun fetchWorkoutCoroutine(viewModel: ObsaLinDetailViewModel, code: Int): ApiResult<*> {
    return viewModel.authRepository.getRoutineSession(code) as ApiResult<*>
}
