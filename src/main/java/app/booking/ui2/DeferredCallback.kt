package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BookingSignalRViewModel
import app.web.buildUrl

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
                val token = bookingViewModel.loginRepository.loginPreferences.getToken()
                // The selected center id is narrowed to Int before building the credits page's address.
                val centerId = bookingViewModel.centersRepository.centerId().toInt()

                val context = bookingViewModel.context
                // The member's web area, signed in with the session's token, as the services'
                // credits packs open it (ResultCallbackDispatcher kind 17).
                val creditsMessage = buildUrl(centerId, context, token)
                // The credits packs' page is appended directly after it, with no separator.
                val message = creditsMessage + context.getString(R.string.result_callback_dispatcher_7f130818)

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
