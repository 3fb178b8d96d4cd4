/*
 * Returns the repository's getRockportTest result for the session user's id, without inspecting
 * it.
 */
package app.healthtest2

import app.common.ApiResult

suspend fun BloodPressureViewModel.FetchStatsCoroutine(): ApiResult<*> {
    val rockportTest = healthTestRepository.getRockportTest(
        loginRepository.session.userId()
    )
    return rockportTest
}
