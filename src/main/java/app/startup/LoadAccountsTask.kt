/*
 * Follows the same flow as the email login but authenticates with a basic token: the repository
 * call runs on IO, success delivers the account list, and failure reports an error.
 */
package app.startup

import app.common.ApiResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import startup.LoginViewModel

suspend fun loadAccountsTask(
    viewModel: LoginViewModel,
    token: String
) {
    val result =
        withContext(Dispatchers.IO) { viewModel.loginRepository().loginWithBasicToken(token) }
    when (result) {
        is ApiResult.Success -> {
            viewModel.onAccountsLoaded(result.data as List<Account>)
        }
        is ApiResult.Failure -> {
            val errorData = result.error
            // Only a typed ErrorData carries a message to show; any other error goes straight to
            // onError and leaves accountError unchanged.
            if (errorData is ErrorData) {
                viewModel.accountError.value = errorData.message
            }
            viewModel.onError()
        }
    }
}
