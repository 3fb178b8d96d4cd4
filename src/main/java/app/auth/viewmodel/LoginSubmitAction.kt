package app.auth.viewmodel

import app.common.ApiResult
import app.login.HandleAccountsJob
import app.login.PostLoginViewModel
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Logs in with the e-mail and password of the login screen; the accounts the server returns are
 * routed by HandleAccountsJob, and a refusal shows the server's message.
 */
class LoginSubmitAction(
    private val viewModel: PostLoginViewModel,
    private val email: String,
    private val password: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = withContext(Dispatchers.IO) { viewModel.loginRepository.login(email, password) }) {
            is ApiResult.Success -> {
                viewModel.loginRepository.session.setUsername(email)
                HandleAccountsJob(result.data, viewModel, null).invoke(scope, null)
            }
            is ApiResult.Failure -> viewModel.errorEvent.value =
                (result.error as? ErrorData)?.message ?: viewModel.context.getString(2131952885)
        }
    }
}
