/*
 * Logs in through the view model's repository, returning the accounts for the given email and
 * password.
 */
package app.login

import app.common.ApiResult
import com.zalnerix.common.entities.api.login.Account

internal suspend fun LoginViewModel.requestUserCoroutine(
    email: String,
    password: String,
): ApiResult<List<Account>> = this.repository.login(email, password)
