/*
 * Fetches the session user's history from healthTestRepository and returns that ApiResult as it
 * is.
 */
package app.healthtest2

import app.common.ApiResult

suspend fun StrengthTestViewModel.FetchHistoryCoroutine(): ApiResult<*> {
    val response = healthTestRepository.fetchHistory(
        loginRepository.session.userId()
    )
    return response
}
