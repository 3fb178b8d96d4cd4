/*
 * Loads the accounts linked to the saved selector tokens. It reads the stored token-list JSON,
 * posts it to the login-tokens endpoint built from the server URL, and flattens each returned
 * login into accounts, which it then sorts. Any error other than coroutine cancellation is
 * returned as a Failure instead of being thrown.
 */
package app.auth.tokens

import android.content.Context
import android.util.Log
import app.R
import app.network.api.LoginApi
import app.session2.AccountComparator
import app.ui5.AppComposables
import com.google.gson.Gson
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.AccountSelectorTokens
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import preferences.NotificationStore
import result.Failure
import result.Result
import result.Success
import kotlin.coroutines.cancellation.CancellationException

class TokenAccountsLoader(
    private val context: Context,
    private val tokenListPreferences: NotificationStore,
    private val loginApi: LoginApi,
) {

    suspend fun loadAccounts(): Result<List<Account>> {
        return try {
            // The endpoint is the server URL resource followed by the login-tokens path string.
            // Both come from resources, so the address changes with the app's resource
            // configuration.
            val appId =
                AppComposables.getStringResource(context, R.string.server_url) +
                        context.getString(R.string.login_tokens_url)

            Log.d("TOKEN_LIST", appId)
            // Gson errors from malformed stored JSON land in the generic catch below and become a
            // Failure.
            val accountSelectorTokens = Gson().fromJson(
                tokenListPreferences.getTokenList(),
                AccountSelectorTokens::class.java
            )

            Log.d("TOKEN_LIST", accountSelectorTokens.size.toString())

            val loginAccounts = loginApi.loginWithIds(
                appId,
                accountSelectorTokens
            ).await()

            Log.d("TOKEN_LIST", loginAccounts.size.toString())

            // One account entry per center of each login
            val accounts = mutableListOf<Account>()
            for (login in loginAccounts) {
                for (centerData in login.centers) {
                    accounts += LoginAccountsItemKt.toAccount(login, centerData)
                }
            }
            // Sorting runs on the flattened list, so accounts from different logins interleave
            // according to AccountComparator. For example, logins with 2 and 3 centers yield 5
            // sorted entries.
            Success(accounts.sortedWith(AccountComparator()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("TOKEN_LIST", e.message ?: "", e)
            Failure(e)
        }
    }
}
