/*
 * Joins the entered digits into a code, sends it on the IO dispatcher, and either reports the
 * verified email, center and token or flags a verification error.
 */
package app.login

import app.common.ApiResult as Response
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo as CenterCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VerifyCodeViewModel.collectTokensCoroutine(
    onVerificated: (email: String, center: CenterCredentials, tokens: PublicToken) -> Unit
) {
    // Digits are concatenated without separators, so 4, 0, 7, 1 give "4071".
    val token = this.digits.joinToString(separator = "")

    val result = withContext(Dispatchers.IO) { sendPublicTokenCoroutine(token) }

    when (result) {
        is Response.Success -> {
            onVerificated(
                email,
                center,
                result.data
            )
        }

        is Response.Failure -> {
            // Replaces the whole state, so every other field takes its VerifyCodeState default.
            state.value = VerifyCodeState(
                errorVerification = true
            )
        }
    }
}
