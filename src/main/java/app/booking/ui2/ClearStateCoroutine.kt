package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import app.home.compose.Navigator

class ClearStateCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    /**
     * Suspends for the signal first, then clears loading in that order.
     */
    suspend fun run() {
        repository.awaitSignal()
        viewModel.setLoading(false)
    }
}
