/*
 * Loads bookings on the IO dispatcher and posts them to bookingList as a one-element list
 * converted for the selected day. On failure it posts null, and investedDays is passed through
 * unchanged.
 */
package app.timetable

import app.network.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingViewModel.fetchBookingData(selectedDay: Int, investedDays: Int) {
    when (val response = withContext(Dispatchers.IO) {
        fetchBookings(investedDays)
    }) {
        is ApiResult.Success -> bookingList.postValue(
            mutableListOf(response.data.toBookingData(selectedDay))
        )

        is ApiResult.Failure -> bookingList.postValue(null)
    }
}
