package app.booking.ui2

import android.content.Context
import androidx.compose.runtime.State
import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BookingDetailsUiEvent
import app.booking.state.CalendarDataState
import app.common.AppHelpersKt.addToCalendar
import androidx.compose.material.ModalBottomSheetState as Navigator

class ShareBookedActionCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
    private val bookingState: State<BookingDetailsUiEvent>,
    private val context: Context,
) {
    /**
     * Waits for the signal before starting the view model and adding the booking to the calendar.
     */
    suspend fun run() {
        repository.hide()
        viewModel.onStart()
        // The cast throws unless actionsInBooking is the booked class's calendar data at this moment, after onStart
        // has run.
        val actionBooked = bookingState.value.actionsInBooking as CalendarDataState
        addToCalendar(context, actionBooked.calendarData)
    }
}
