package app.auth.data

import android.content.Context
import app.R
import app.auth.api.TorvirenApi
import app.common.ApiResult
import app.localization.getLocalizedString
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.authentication2fa.Login2FARequest
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import preferences.NotificationStore
import retrofit2.HttpException

/** Two-factor login: the authenticator code turns an account's login token into a session. */
class TwoFactorRepository(
    val context: Context,
    val notificationStore: NotificationStore,
    val torvirenApi: TorvirenApi
) {
    /** The account at the same center, now with its session token; a wrong code fails with the server's error. */
    suspend fun login(account: Account, code: String): ApiResult<Account> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.login_2fa_url)
        val response = torvirenApi.login(url, Login2FARequest(account.token, code)).await()
        val items = response.body()
        if (!response.isSuccessful || items == null) {
            val error = runCatching { Gson().fromJson(response.errorBody()?.string(), ErrorArray::class.java).errors[0] }
            ApiResult.Failure(error.getOrNull(), HttpException(response))
        } else {
            val item = items.first { it.idUser == account.idUser }
            ApiResult.Success(LoginAccountsItemKt.toAccount(item, item.centers.first { it.id == account.centerId }))
        }
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
