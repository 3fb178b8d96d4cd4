/*
 * Logs in with email and password on the IO dispatcher and passes the outcome to the view model:
 * the account list on success, onError on failure.
 */
package app.startup

import app.common.ApiResult
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import startup.LoginViewModel

suspend fun accountsLoadTask(
    viewModel: LoginViewModel,
    email: String,
    password: String
) {
    val result =
        withContext(Dispatchers.IO) {
            viewModel.loginRepository().autoLogin(
                email,
                password
            )
        }

    // Only the repository call runs on IO; these view model callbacks run back on the caller's
    // dispatcher.
    when (result) {
        is ApiResult.Success -> {
            viewModel.onAccountsLoaded(result.data as List<Account>)
        }

        is ApiResult.Failure -> {
            viewModel.onError()
        }
    }
}
