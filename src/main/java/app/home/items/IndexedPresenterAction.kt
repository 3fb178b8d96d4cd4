/*
 * Runs one of two BookingPresenter calls, chosen by an index fixed when the object is built.
 */
package app.home.items

import app.booking.state2.BookingPresenter

internal class IndexedPresenterAction(
    private val presenter: BookingPresenter,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Indexes 4 to 7 refresh the slots; every other index, such as 0 or 8, navigates back.
        when (index) {
            4, 5, 6, 7 -> {
                presenter.refreshSlots()
            }

            else -> {
                presenter.navigateBack()
            }
        }
    }
}
