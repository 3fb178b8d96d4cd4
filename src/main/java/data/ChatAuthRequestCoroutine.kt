/*
 * Posts a class booking with the given params to the bookings address built by backendUrl. The
 * call is awaited inside apiResult, which gives an ApiResult of Unit.
 */
package data

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import com.zalnerix.common.entities.api.booking.BookingParams
import network.api.BookingApi

/** Books classes; the booking's answer comes through the booking hub. */
class ChatAuthRequestCoroutine(val context: Context, private val bookingApi: BookingApi) {
    suspend fun createBooking(params: BookingParams): ApiResult<Unit> =
        apiResult { bookingApi.createBooking(context.backendUrl(R.string.bookings_url), params).await() }
}
