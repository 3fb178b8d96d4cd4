/*
 * Calls the registration endpoints of RegisterApi, building each URL from an environment base
 * string plus a resource string, awaiting the call and mapping the outcome to ApiResult. Every
 * method rethrows CancellationException so coroutine cancellation still propagates, and turns any
 * other exception into Failure. The methods share no state beyond the Context and API given at
 * construction, so they can be called in any order.
 */
package app.signup

import android.content.Context
import android.net.Uri
import app.R
import app.common.ApiResult
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import app.localization.getLocalizedString as getEnvironmentString
import app.network.RegisterApi
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.SignUpResponse
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import kotlin.coroutines.cancellation.CancellationException

class SignUpRepository(private val context: Context, private val signUpApi: RegisterApi) {

    suspend fun requestActivationEmail(userMail: String, centerToken: String): ApiResult<Unit> {
        return try {
            // The mail and center token are URI-encoded before being formatted into the resource
            // path, so characters such as @ or spaces cannot break the URL.
            val urlWithoutSubscriptionCode = getEnvironmentString(
                context,
                R.string.environment_v1
            ) + context.getString(R.string.resource_v1_authorization_account, Uri.encode(userMail), Uri.encode(centerToken))

            val response = signUpApi.fetchUrl(urlWithoutSubscriptionCode).await()
            // Only status 200 counts as success; any other status, including other 2xx codes,
            // becomes Failure.
            if (response.code() == 200) {
                return Success(Unit)
            } else {
                val error = Throwable()
                val errorData = response.errorBody()?.let {
                    // The error body is parsed as an ErrorArray and only its first entry is kept;
                    // if that list is empty, indexing throws and the outer catch returns
                    // Failure(e) instead.
                    Gson().fromJson(it.string(), ErrorArray::class.java).errors[0]
                }
                return Failure(errorData, error)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun fetchCentersToRegister(): ApiResult<CentersToRegister> {
        return try {
            val urlFetchCenters = getEnvironmentString(
                context,
                R.string.environment_enterprise
            ) + context.getString(R.string.resource_enterprise_centers_v6)
            // The header value comes from custom_code_header unless that string is empty, in which
            // case headers_v6_custom_code is used.
            val customCode = context.getString(R.string.custom_code_header).ifEmpty {
                context.getString(R.string.headers_v6_custom_code)
            }
            val headers = mapOf("X-idtgcustom" to customCode)
            val resultCall = signUpApi.fetchCenters(urlFetchCenters, headers).await()
            Success(resultCall)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun confirmAccount(): ApiResult<Unit> {
        return try {
            val resourcePath = context.getString(R.string.resource_v1_confirm_email)
            val urlPathConfirmAccount = getEnvironmentString(context, R.string.environment_v1) + resourcePath
            val resultCall = signUpApi.postUrl(urlPathConfirmAccount).await()
            // As with the activation request, any status other than 200 gives Failure, here
            // without parsing the error body.
            if (resultCall.code() == 200) {
                Success(Unit)
            } else {
                Failure(Throwable())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun signUp(registerData: RegisterData, club: String): ApiResult<SignUpResponse> {
        return try {
            val resourcePath = context.getString(R.string.resource_v1_register_user, club)
            val urlPathSignUp = getEnvironmentString(context, R.string.environment_v1) + resourcePath
            // The club value is formatted into the register path, and the decoded response is
            // returned inside Success as received.
            Success(signUpApi.signUp(urlPathSignUp, registerData).await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
