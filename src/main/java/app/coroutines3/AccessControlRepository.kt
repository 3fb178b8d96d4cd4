/*
 * Posts the scanned QR's data to the server's access URL, as a body map with the single key
 * accessData. The answer becomes an ApiResult.
 */
package app.coroutines3

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** Asks the server to open the door that a scanned access-control QR names. */
class AccessControlRepository(private val context: Context, private val accessControlApi: QrApi) {
    suspend fun request(accessData: String): ApiResult<Unit> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.qr_access_url)
        val response = accessControlApi.requestAccess(url, mapOf("accessData" to accessData)).await()
        // A non-2xx status becomes an HttpException failure, and thrown errors other than
        // cancellation become failures too.
        if (response.isSuccessful) ApiResult.Success(Unit) else ApiResult.Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
