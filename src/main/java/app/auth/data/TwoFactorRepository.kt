package app.auth.data

import android.content.Context
import app.R
import app.auth.api.TorvirenApi
import app.common.ApiResult
import app.localization.getLocalizedString
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.authentication2fa.AuthCodeRequest
import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse
import com.zalnerix.common.entities.api.authentication2fa.Login2FARequest
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import preferences.NotificationStore
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Two-factor login: the authenticator code turns an account's login token into a session; a member
 * who sets it up gets the authenticator's QR and confirms it with a first code.
 */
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
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /** A new authenticator secret for the member of the session, with its QR image. */
    suspend fun generateTotp(): ApiResult<GenerateTOTPResponse> = try {
        ApiResult.Success(torvirenApi.generateTotp(getLocalizedString(context, R.string.server_url) + context.getString(R.string.totp_generate_url)).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /** The first code of the new authenticator; once right, the member logs in with a second factor. */
    suspend fun verifyAuthCode(code: String): ApiResult<Unit> = try {
        torvirenApi.verifyAuthCode(getLocalizedString(context, R.string.server_url) + context.getString(R.string.totp_verify_url), AuthCodeRequest(code)).await()
        ApiResult.Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
