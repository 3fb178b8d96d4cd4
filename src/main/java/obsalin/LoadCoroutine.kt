package obsalin

import apiresult.ApiResult

/**
 * Returns the session fetch result without mapping it.
 */
internal suspend fun loadCoroutine(viewModel: ObsaLinDetailViewModel): ApiResult<*> {
    return viewModel.authRepository.fetchSession()
}
