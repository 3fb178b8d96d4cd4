package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BookingSignalRViewModel

/**
 * Passes a message built from the view model to the callback and resets the loading state.
 */
class DeferredCallback(
    private val callback: (String) -> Unit,
    private val viewModel: BaseBookingViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                callback.invoke(viewModel.title)
                viewModel.setLoading(false)
            }

            1 -> {
                // Kind 1 requires a BookingSignalRViewModel; any other view model throws
                // ClassCastException here.
                val bookingViewModel = viewModel as BookingSignalRViewModel
                val userName = bookingViewModel.loginRepository.currentUser.name()
                // The selected center id is narrowed to Int before formatting the credits message.
                val centerId = bookingViewModel.centersRepository.selectedCenterId().toInt()

                val context = bookingViewModel.context
                val creditsMessage = AppComposables
                    .formatCreditsMessage(centerId, context, userName)
                // The confirmed descriptor is appended directly after the credits message, with no
                // separator.
                val message = creditsMessage + context.getString(R.string.booking_confirmed_descriptor)

                // The callback always runs before loading is cleared, in every branch.
                callback.invoke(message)
                viewModel.setLoading(false)
            }

            else -> {
                // Any kind other than 1 behaves like kind 0 and passes the title.
                callback.invoke(viewModel.title)
                viewModel.setLoading(false)
            }
        }
    }
}
