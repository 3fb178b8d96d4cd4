/*
 * Books the currently selected slot, or joins its waiting list, by launching the presenter's
 * booking coroutine. A mode fixed at construction chooses between the two. The slot is read from
 * the UI state at invoke time.
 */
package app.home.items

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.booking.state2.BookingPresenter
import app.booking.state2.BookingUiState
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import kotlinx.coroutines.launch

internal class SlotBookingAction(
    private val presenter: BookingPresenter,
    private val stateHolder: State<BookingUiState>,
    private val serviceInfo: ServiceIntoCategoryDto,
    private val mode: Int, // 0 = waiting list, otherwise book
) : () -> Unit {
    override fun invoke() {
        // With no slot selected, nothing is launched in either mode. Waiting-list mode still
        // navigates back; book mode stays on the screen. navigateBack does not wait for the
        // launched booking to finish.
        if (mode == 0) {
            // waiting list
            stateHolder.value.selectedSlot?.let { slot ->
                presenter.viewModelScope.launch {
                    presenter.SlotBookingCoroutine(slot, serviceInfo, isWaitingList = true)
                }
            }
            presenter.navigateBack()
        } else {
            // book
            stateHolder.value.selectedSlot?.let { slot ->
                presenter.viewModelScope.launch {
                    presenter.SlotBookingCoroutine(slot, serviceInfo, isWaitingList = false)
                }
            }
        }
    }
}
