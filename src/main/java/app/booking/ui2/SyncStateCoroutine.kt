package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import app.home.compose.Navigator

class SyncStateCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    /**
     * Waits for the signal before clearing loading; a cancelled wait skips setLoading(false).
     */
    suspend fun run() {
        repository.awaitSignal()
        viewModel.setLoading(false)
    }
}
