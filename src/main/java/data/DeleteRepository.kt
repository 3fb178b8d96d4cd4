package data

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import network.api.DeleteApi

/** Cancels the member's booking of a class. */
class DeleteRepository(val context: Context, private val deleteApi: DeleteApi) {
    /** Cancels the booking of the class [idSchedule] on [date] ("yyyy-MM-dd"). */
    suspend fun deleteBooking(idSchedule: Int, date: String): ApiResult<Unit> =
        apiResult { deleteApi.deleteItem(context.backendUrl(R.string.booking_url, idSchedule, date)).await() }
}
