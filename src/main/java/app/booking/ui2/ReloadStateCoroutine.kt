package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import app.home.compose.Navigator

class ReloadStateCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    /**
     * Loading is cleared only after awaitSignal returns; cancellation while waiting leaves it set.
     */
    suspend fun run() {
        repository.awaitSignal()
        viewModel.setLoading(false)
    }
}
