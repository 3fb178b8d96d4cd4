/*
 * Declares the fetch of the member's dynamic QR and implements it against QrApi. The URL is the
 * localized server URL plus the dynamic path, followed by one awaited GET, with an ApiResult out.
 */
package app.coroutines3

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** The member's QR from the centre's external access provider, as a base64 PNG. */
interface QrDynamicRepository {
    suspend fun fetch(): ApiResult<String>
}

class QrDynamicRepositoryImpl(private val context: Context, private val qrApi: QrApi) : QrDynamicRepository {
    override suspend fun fetch(): ApiResult<String> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.qr_dynamic_url)
        val response = qrApi.getDynamicQr(url).await()
        val body = response.body()
        // Success needs both a 2xx status and a body. A 2xx with no body still fails, as an
        // HttpException built from that response.
        if (response.isSuccessful && body != null) ApiResult.Success(body) else ApiResult.Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
