/*
 * UiState that carries a single BookingAction in a final field set once at construction.
 */
package app.ui.state;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

public final class BookingActionState extends UiState {

    public final BookingAction bookingAction;

    public BookingActionState(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }
}
