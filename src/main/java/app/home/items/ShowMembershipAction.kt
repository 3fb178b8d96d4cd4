/*
 * Opens the subscription destination for the selected membership, then navigates back. The
 * selected membership is read from the state holder when invoked, not when built.
 */
package app.home.items

import androidx.compose.runtime.State
import app.booking.state2.BookingPresenter
import app.booking.state2.BookingUiState
import com.zalnerix.common.entities.uimodel.services.BookWebDestination

internal class ShowMembershipAction(
    private val onMembershipSelected: (BookWebDestination) -> Unit,
    private val presenter: BookingPresenter,
    private val stateHolder: State<BookingUiState>,
) : () -> Unit {
    override fun invoke() {
        // The membership id is sent through the ShowSubscription destination type.
        val destination = BookWebDestination.ShowSubscription(
            id = stateHolder.value.selectedMembership.id,
        )
        onMembershipSelected.invoke(destination)
        presenter.navigateBack()
    }
}
