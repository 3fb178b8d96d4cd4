package app.login

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Logs in with the account the member chose: loads its settings, then routes the login. */
class LoginWithAccountJob(private val viewModel: PostLoginViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSettings()
}
