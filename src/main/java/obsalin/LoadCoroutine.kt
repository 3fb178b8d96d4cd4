/*
 * Requests the workout templates and casts the repository's result to ApiResult.
 */
package obsalin

import app.common.ApiResult

internal suspend fun loadCoroutine(viewModel: ObsaLinDetailViewModel): ApiResult<*> {
    return viewModel.authRepository.getWorkoutTemplates() as ApiResult<*>
}
