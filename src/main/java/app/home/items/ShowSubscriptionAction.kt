/*
 * Opens the subscription destination for the selected subscription, then navigates back. The state
 * is read at invoke time, so the latest selection is used.
 */
package app.home.items

import androidx.compose.runtime.State
import app.booking.state2.BookingPresenter
import app.booking.state2.BookingUiState
import com.zalnerix.common.entities.uimodel.services.BookWebDestination

internal class ShowSubscriptionAction(
    private val onSubscriptionSelected: (BookWebDestination) -> Unit,
    private val presenter: BookingPresenter,
    private val stateHolder: State<BookingUiState>,
) : () -> Unit {
    override fun invoke() {
        val destination = BookWebDestination.ShowSubscription(
            id = stateHolder.value.selectedSubscription.id,
        )
        onSubscriptionSelected.invoke(destination)
        presenter.navigateBack()
    }
}
