/*
 * Hides the modal bottom sheet and then turns off the view model's loading state.
 */
package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import androidx.compose.material.ModalBottomSheetState as Navigator

class FetchStateCoroutine (
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    suspend fun run() {
        repository.hide()
        // Runs after the suspending hide has finished, never alongside it.
        viewModel.setLoading(false)
    }

}
