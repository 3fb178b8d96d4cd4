/*
 * Fetches the member's timed access QR from the localized server URL joined with the QR path. It
 * returns the QR, or the failure, as an ApiResult.
 */
package app.coroutines3

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** The member's own access QR, valid for a time the server gives. */
class QrRepository(private val context: Context, private val obsaLinApi: QrApi) {
    suspend fun fetchQrCode(): ApiResult<QrWithTimeOfLife> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.qr_code_url)
        val response = obsaLinApi.getQrCode(url).await()
        val body = response.body()
        // A 2xx without a body also fails. The catch below rethrows cancellation so the caller's
        // coroutine can stop.
        if (response.isSuccessful && body != null) ApiResult.Success(body) else ApiResult.Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
