/*
 * Loads one timetable page on Dispatchers.Default, then hands the result to the callback in the
 * caller's coroutine context.
 */
package app.booking.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runResultCallback(
    callback: (TimetableBookingSchedules) -> Unit,
    viewModel: TimetableBookingViewModel,
    pageIndex: Int
) {
    val result = withContext(Dispatchers.Default) {
        viewModel.loadPage(pageIndex)
    }

    callback(result)
}
