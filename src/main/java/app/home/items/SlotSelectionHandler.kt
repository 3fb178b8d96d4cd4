/*
 * Forwards a selection from the booking UI to the presenter as a coroutine in its viewModelScope.
 * A mode fixed at construction decides how the untyped parameter is read.
 */
package app.home.items

import androidx.lifecycle.viewModelScope
import app.booking.state2.BookingPresenter
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlinx.coroutines.launch

internal class SlotSelectionHandler(
    private val presenter: BookingPresenter,
    private val mode: Int, // 0 = SlotInTime, otherwise String (date)
) : (Any?) -> Unit {
    /**
     * The parameter must match the mode: a SlotInTime for mode 0, and a String for any other mode.
     * Otherwise the cast throws inside the launched coroutine.
     */
    override fun invoke(param: Any?) {
        if (mode == 0) {
            // SlotInTime selection
            presenter.viewModelScope.launch {
                presenter.SlotSelectionCoroutine(param as SlotInTime)
            }
        } else {
            // Date selection
            presenter.viewModelScope.launch {
                // For example, mode 1 with a date string starts DaySelectionCoroutine for that
                // day.
                presenter.DaySelectionCoroutine(param as String)
            }
        }
    }
}
