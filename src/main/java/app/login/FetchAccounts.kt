package app.login

import app.common.api.Failure
import app.common.api.Success
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the account list for these credentials; only success reaches the callback, and any
 * failure is reported through the state channel instead.
 */
private suspend fun LoginViewModel.fetchAccounts(
    email: String,
    password: String,
    callback: (List<Account>) -> Unit
) {
    when (val resp = withContext(Dispatchers.IO) {
        RequestUserCoroutine(email, password)
    }) {
        is Success -> callback.invoke(resp.a as List<Account>)
        is Failure -> if (resp.b is ErrorData)
            // The server's message is shown only when the failure carries ErrorData; other
            // failures send null.
            state.send(LoginState(false, Pair(true, (resp.b as ErrorData).message)))
        else
            state.send(LoginState(false, Pair(true, null)))
    }
}
