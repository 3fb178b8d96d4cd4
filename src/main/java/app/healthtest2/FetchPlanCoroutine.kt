/*
 * Fetches the session user's plan from healthTestRepository and returns the ApiResult untouched.
 */
package app.healthtest2

import app.common.ApiResult

suspend fun LoginHealthViewModel.FetchPlanCoroutine(): ApiResult<*> {
    val healthByWeight = healthTestRepository.fetchPlan(
        loginRepository.session.userId()
    )
    return healthByWeight
}
