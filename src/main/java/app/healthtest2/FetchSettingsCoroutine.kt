/*
 * Fetches the session user's settings and returns the repository's ApiResult unchanged.
 */
package app.healthtest2

import app.common.ApiResult

suspend fun HealthTestViewModel.FetchSettingsCoroutine(): ApiResult<*> {
    val response = healthTestRepository.fetchSettings(
        loginRepository.session.userId()
    )
    return response
}
