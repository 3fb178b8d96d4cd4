/*
 * Requests the accounts for an email and password on the IO dispatcher and passes a successful
 * list to the callback. On failure it emits a non-loading LoginState with the error flag set.
 */
package app.login

import app.common.ApiResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoginViewModel.fetchAccounts(
    email: String,
    password: String,
    callback: (List<Account>) -> Unit
) {
    when (val resp = withContext(Dispatchers.IO) {
        requestUserCoroutine(email, password)
    }) {
        is ApiResult.Success -> callback.invoke(resp.data)
        is ApiResult.Failure -> if (resp.error is ErrorData)
            // The server message is included only when the error is ErrorData; otherwise the
            // message slot is null.
            state.emit(LoginState(false, Pair(true, (resp.error as ErrorData).message), 0))
        else
            state.emit(LoginState(false, Pair(true, null), 0))
    }
}
