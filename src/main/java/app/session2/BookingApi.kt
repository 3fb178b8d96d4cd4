package app.session2

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import app.network.api.ServicesApi
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import retrofit2.HttpException

/** The member's booked services, such as a video call with a professional. */
class BookingApi(val context: Context, private val servicesApi: ServicesApi) {
    /** Cancels the member's booking of the service [idService]; fails when the server refuses it. */
    suspend fun cancelBooking(idService: String, request: CancelBookedRequest): ApiResult<Unit> = apiResult {
        val response = servicesApi.cancelBooking(context.backendUrl(R.string.scheduled_video_call_cancel_url, idService), request).await()
        if (!response.isSuccessful) throw HttpException(response)
    }
}
