/*
 * Checks the email on the IO dispatcher and maps the outcome. An HTTP 200 status hands the email
 * and returned center to onValidatedEmail. Every other outcome rebuilds CheckEmailState with the
 * current email, its validity and one error flag.
 */
package app.login

import app.common.ApiResult as Response
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo as CenterCredentials
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckEmailViewModel.onResultCoroutine(
    onValidatedEmail: (email: String, center: CenterCredentials) -> Unit,
) {
    val result = withContext(Dispatchers.IO) { loadDataCoroutine() }
    when (result) {
        is Response.Success -> {
            // first holds the status code, and second holds the center credentials returned with
            // it.
            when (result.data.first) {
                HttpURLConnection.HTTP_OK -> onValidatedEmail(
                    email,
                    result.data.second,
                )

                // Too many requests
                429 -> {
                    state.value = CheckEmailState(
                        email = email,
                        isValidEmail = isEmailValid(),
                        errorTooManyRequest = true
                    )
                }

                else -> {
                    // Any status other than 200 or 429, such as 404, counts as a generic error.
                    state.value = CheckEmailState(
                        email = email,
                        isValidEmail = isEmailValid(),
                        errorGeneric = true
                    )
                }
            }
        }

        is Response.Failure -> {
            // A failed call is shown the same way as an unexpected status.
            state.value = CheckEmailState(
                email = email,
                isValidEmail = isEmailValid(),
                errorGeneric = true
            )
        }
    }
}
