/*
 * Requests a password-reset email on the IO dispatcher and records either success or an error,
 * with an optional message, in the view model state.
 */
package app.login

import app.common.ApiResult as Response
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ForgottenPasswordViewModel.resultCoroutine() {
    val result = withContext(Dispatchers.IO) { emailCoroutine() }
    when (result) {
        is Response.Success -> updateState(emailSent = true)
        is Response.Failure -> {
            // Only an ErrorData error supplies a message; any other error yields null, so the
            // state still marks the error but has no text.
            val message = when (result.error) {
                is ErrorData -> (result.error as ErrorData).message
                else -> null
            }
            updateState(
                error = Pair(
                    true,
                    message
                )
            )
        }
    }
}

private suspend fun ForgottenPasswordViewModel.emailCoroutine(): Response<Any?> {
    return this.resetDataAccessRepository.forgottenPassword(this.email)
}
