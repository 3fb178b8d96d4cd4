/*
 * UiState carrying one BookingAction in a final field; it has the same shape as BookingActionState
 * but is a distinct type.
 */
package app.ui.state;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

public final class BookingActionAltState extends UiState {

    public final BookingAction bookingAction;

    public BookingActionAltState(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }
}
