/*
 * Posts the e-mail to the reset endpoint and turns the reply into an ApiResult. A refused reply
 * becomes a Failure that carries the server's first error entry, when one can be read, plus the
 * HttpException.
 */
package app.session2

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.ResetPasswordApi
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ParamsResetPassword
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** Asks the server to e-mail a member the way back into the account. */
class ResetDataAccessRepository(val context: Context, private val resetPasswordApi: ResetPasswordApi) {
    suspend fun forgottenPassword(email: String): ApiResult<Any?> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.reset_password_url)
        val response = resetPasswordApi.resetPassword(url, ParamsResetPassword(email)).await()
        if (response.isSuccessful) {
            ApiResult.Success(Unit)
        } else {
            // A missing, non-JSON or empty error body makes runCatching yield null instead of
            // throwing.
            val error = runCatching { Gson().fromJson(response.errorBody()?.string(), ErrorArray::class.java).errors[0] }
            ApiResult.Failure(error.getOrNull(), HttpException(response))
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as a failed reset.
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
