/*
 * Makes one view-model call chosen by kind: kinds 1 to 4 launch the action with failure, success,
 * empty and loading status in that order, and any unlisted kind, negatives included, calls
 * onStart.
 */
package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import app.booking.state.BookingStatus

/**
 * Runs the view model action selected by kind.
 */
class NavigationAction(
    private val viewModel: BaseBookingViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setLoading(false)
            1 -> viewModel.launchAction(status = BookingStatus.failure)
            2 -> viewModel.launchAction(status = BookingStatus.success)
            3 -> viewModel.launchAction(status = BookingStatus.empty)
            4 -> viewModel.launchAction(status = BookingStatus.loading)
            // Kinds 0, 5 and 6 all behave alike.
            5 -> viewModel.setLoading(false)
            6 -> viewModel.setLoading(false)
            else -> viewModel.onStart()
        }
    }
}
