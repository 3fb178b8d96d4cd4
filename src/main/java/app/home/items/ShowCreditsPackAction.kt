/*
 * Opens the credits-pack destination through a callback, then closes the booking screen. The
 * callback runs before navigateBack.
 */
package app.home.items

import app.booking.state2.BookingPresenter
import com.zalnerix.common.entities.uimodel.services.BookWebDestination

internal class ShowCreditsPackAction(
    private val onDestinationSelected: (BookWebDestination) -> Unit,
    private val presenter: BookingPresenter,
) : () -> Unit {
    override fun invoke() {
        onDestinationSelected.invoke(BookWebDestination.ShowCreditsPack)
        presenter.navigateBack()
    }
}
