package app.coroutines3

import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The access calls: the member's QR (timed or dynamic) and the opening of a door read by QR. */
interface QrApi {
    @GET
    fun getQrCode(@Url url: String): Deferred<Response<QrWithTimeOfLife>>

    @GET
    fun getDynamicQr(@Url url: String): Deferred<Response<String>>

    @POST
    fun requestAccess(@Url url: String, @Body body: Map<String, String>): Deferred<Response<ResponseBody>>
}
