package app.auth.viewmodel

import app.common.ApiResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Asks the server to open the account of [email] at the centre of [centerToken] and mail its
 * confirmation; liveData gets whether it did, errorEvent the server's message when it did not.
 */
class RegisterSubmitAction(
    private val viewModel: SignUpViewModel,
    private val email: String,
    private val centerToken: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { viewModel.signUpRepository.requestActivationEmail(email, centerToken) }
        if (result is ApiResult.Failure) viewModel.errorEvent.value = (result.error as? ErrorData)?.message ?: ""
        viewModel.liveData.value = result is ApiResult.Success<*>
    }
}
