/*
 * Shows the modal bottom sheet only when the current booking event carries actions, reading the
 * state once when run is called.
 */
package app.booking.ui2

import androidx.compose.runtime.State
import app.booking.schedule.BookingDetailsUiEvent
import androidx.compose.material.ModalBottomSheetState as Navigator

class BookingReadyCoroutine(
    private val bookingState: State<BookingDetailsUiEvent>,
    private val repository: Navigator,
) {
    suspend fun run() {
        if (bookingState.value.actionsInBooking != null) {
            repository.show()
        }
    }
}
