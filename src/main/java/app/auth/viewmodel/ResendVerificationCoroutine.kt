/*
 * Reads the current centre's public token and the stored e-mail on the IO dispatcher, asks
 * signUpRepository to send the activation mail again, and posts the outcome to errorEvent.
 */
package app.auth.viewmodel

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Mails the confirmation of the member's e-mail again; the screen learns whether it was sent. */
class ResendVerificationCoroutine(
    private val viewModel: SignUpCentersViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            // If reading the current centre throws or yields a null token, an empty token is sent
            // and the resend still goes ahead.
            val centerToken = runCatching { viewModel.centersRepository.currentCenter().publicToken }.getOrNull() ?: ""
            viewModel.signUpRepository.requestActivationEmail(viewModel.settingsRepository.currentEmail(), centerToken)
        }
        // errorEvent gets true on success and false on failure, not a message.
        viewModel.errorEvent.value = result is ApiResult.Success<*>
    }
}
