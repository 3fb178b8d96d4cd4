package obsalin

import apiresult.ApiResult

/**
 * Returns the workout fetch result unchanged for the caller to dispatch.
 */
internal suspend fun fetchWorkoutCoroutine(viewModel: ObsaLinDetailViewModel, code: Int): ApiResult<*> {
    return viewModel.authRepository.fetchWorkout(code)
}
