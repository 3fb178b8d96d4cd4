package app.auth.viewmodel

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Asks the server whether the member has confirmed the e-mail; the screen learns the answer. */
class ConfirmEmailCoroutine(
    private val viewModel: SignUpCentersViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { viewModel.signUpRepository.confirmAccount() }
        viewModel.loadingEvent.value = result is ApiResult.Success<*>
    }
}
