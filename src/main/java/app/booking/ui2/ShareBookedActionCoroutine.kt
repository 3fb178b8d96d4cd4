package app.booking.ui2

import android.content.Context
import androidx.compose.runtime.State
import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BookingDetailsUiEvent
import app.booking.state.ActionsInBooking
import app.common.addToCalendar
import app.home.compose.Navigator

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
        repository.awaitSignal()
        viewModel.onStart()
        // The cast throws unless actionsInBooking is ActionBooked at this moment, after onStart
        // has run.
        val actionBooked = bookingState.value.actionsInBooking as ActionsInBooking.ActionBooked
        addToCalendar(context, actionBooked.booking)
    }
}
