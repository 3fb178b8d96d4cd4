/*
 * Signs the member in by one of three routes (an external token with a user id, a user name with a
 * password, or a basic token) and turns the server's reply into a sorted list of accounts. Each
 * route builds its URL from the localized server_url and then calls LoginApi. A reply that parses
 * is passed through processAccounts, which also overwrites the stored notification tokens. Errors
 * come back as an ApiResult.Failure, with the server's first error attached when it can be parsed.
 * Afterwards, callers can persist the list with saveAccounts and make one account active with
 * saveLoginData.
 */
package app.session2

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.LoginApi
import app.preferences.AccountsPreferences
import app.preferences.ConfigStore
import preferences.NotificationStore
import app.common.DateFormatter
import app.util.toLocale
import com.google.gson.Gson
import com.zalnerix.common.entities.api.AutoLoginUser
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccounts
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import retrofit2.HttpException
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class LoginRepository(
    val context: Context,
    val loginApi: LoginApi,
    val tokenListPreferences: NotificationStore,
    val loginPreferences: ConfigStore,
    val accountsPreferences: AccountsPreferences
) {
    /** The stored session of the member. */
    val session: ConfigStore get() = loginPreferences

    /**
     * Signs in with a token and a user id issued elsewhere, posting both to server_url plus
     * auto_login_url. The reply goes through processAccounts, so the notification token store is
     * rewritten before the list is returned.
     */
    suspend fun autoLogin(
        externalToken: String,
        externalUserId: String
    ): ApiResult<List<Account>> {
        return try {
            val params = AutoLoginUser(externalUserId, externalToken)
            val url = getLocalizedString(context, R.string.server_url) +
                    context.getString(R.string.auto_login_url)

            val loginData = loginApi.autoLogin(url, params).await()
            val accounts = processAccounts(loginData)

            ApiResult.Success(accounts)
        } catch (ex: HttpException) {
            // An HTTP error body is parsed as an ErrorArray, and only its first error is kept. An
            // unparsable body or an empty errors list throws inside the inner try. That case falls
            // back to a Failure carrying just the HttpException, as does a response with no error
            // body.
            val result = ex.response()?.errorBody()?.let { errorBody ->
                try {
                    val error = Gson().fromJson(
                        errorBody.string(),
                        ErrorArray::class.java
                    ).errors[0]
                    ApiResult.Failure(error, ex)
                } catch (e: Exception) {
                    ApiResult.Failure(ex)
                }
            } ?: ApiResult.Failure(ex)
            result
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResult.Failure(ex)
        }
    }

    suspend fun login(
        user: String,
        password: String
    ): ApiResult<List<Account>> {
        return try {
            val params = User(user, password)
            // The URL ends with a language_code query built from the device's default locale
            // language through DateFormatter.formatLanguage.
            val url = getLocalizedString(context, R.string.server_url) +
                    context.resources.getString(R.string.login_url) +
                    "?language_code=${DateFormatter.formatLanguage(Locale.getDefault().language)}"
            // The custom_header string resource is sent as the x-idtgcustom header value on this
            // route only; the other two sign-in routes send no extra header.
            val pass = context.getString(R.string.custom_header)
            val customHeader = mapOf("x-idtgcustom" to pass)
            
            val loginData = loginApi.loginUser(url, customHeader, params).await()
            val accounts = processAccounts(loginData)
            
            ApiResult.Success(accounts)
        } catch (ex: HttpException) {
            val result = ex.response()?.errorBody()?.let { errorBody ->
                try {
                    val error = Gson().fromJson(
                        errorBody.string(),
                        ErrorArray::class.java
                    ).errors[0]
                    ApiResult.Failure(error, ex)
                } catch (e: Exception) {
                    ApiResult.Failure(ex)
                }
            } ?: ApiResult.Failure(ex)
            result
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResult.Failure(ex)
        }
    }

    suspend fun loginWithBasicToken(basicToken: String): ApiResult<List<Account>> {
        return try {
            val params = BasicValue(basicToken)
            // Here the language goes into the basic_token resource as a format argument rather
            // than as a query parameter.
            val url = getLocalizedString(context, R.string.server_url) +
                    context.getString(
                        R.string.basic_token,
                        Locale.getDefault().language.toLocale()
                    )
            val loginData = loginApi.login(url, params).await()
            val accounts = processAccounts(loginData)
            
            ApiResult.Success(accounts)
        } catch (ex: HttpException) {
            val result = ex.response()?.errorBody()?.let { errorBody ->
                try {
                    val error = Gson().fromJson(
                        errorBody.string(),
                        ErrorArray::class.java
                    ).errors[0]
                    ApiResult.Failure(error, ex)
                } catch (e: Exception) {
                    ApiResult.Failure(ex)
                }
            } ?: ApiResult.Failure(ex)
            result
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResult.Failure(ex)
        }
    }

    /**
     * Flattens the reply into one Account per member and center pair, so a member with three
     * centers yields three entries, then sorts them with AccountComparator.
     */
    fun processAccounts(loginData: LoginAccounts) : List<Account> {
        val accounts = mutableListOf<Account>()
        loginData.forEach { loginDataItem ->
            loginDataItem.centers.forEach { center ->
                accounts.add(
                    LoginAccountsItemKt.toAccount(loginDataItem, center)
                )
            }
        }
        val sortedList = accounts.sortedWith(AccountComparator())

        // Only the tokens of members without TOTP two-factor enabled are saved, as a JSON array
        // that replaces the stored list. Notifications are turned on when more than one token is
        // saved or when any member has several centers. Example: two members, one with 2FA, each
        // with one center, give a one-token list and notifications off.
        val loginWithoutTokenEnabledList = loginData.filter { loginAccountsItem ->
            !loginAccountsItem.isEnabledTOTP2FA
        }
        val tokenList = loginWithoutTokenEnabledList.map { loginAccount -> loginAccount.token }
        val tokenStringList = Gson().toJson(tokenList)
        tokenListPreferences.setTokens(tokenStringList)
        tokenListPreferences.setNotificationEnabled(
            tokenList.size > 1 || loginData.any { it.centers.size > 1 }
        )

        return sortedList
    }

    /**
     * Stores the whole list as one JSON string, replacing what was saved before.
     */
    fun saveAccounts(accounts: List<Account>) {
        val gson = Gson()
        val accountsToJson = gson.toJson(accounts)
        accountsPreferences.setAccounts(accountsToJson)
    }

    /**
     * Makes one account the active session: its user id, token and language are stored, and its
     * single center is saved as a one-element JSON list.
     */
    fun saveLoginData(loginData: Account) {
        loginPreferences.setUserId(loginData.idUser)
        loginPreferences.setToken(loginData.token)
        loginPreferences.setLanguage(loginData.codeLanguage)
        val centersList =  listOf(CentersData(loginData.centerId, loginData.centerName))
        val centers = Gson().toJson(centersList)
        loginPreferences.saveCenters(centers)
    }
}
