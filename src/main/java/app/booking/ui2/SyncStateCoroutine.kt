/*
 * Hides the modal bottom sheet, then clears the view model's loading flag.
 */
package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import androidx.compose.material.ModalBottomSheetState as Navigator

class SyncStateCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    suspend fun run() {
        repository.hide()
        // Follows hide, so loading is cleared only after the sheet has closed.
        viewModel.setLoading(false)
    }
}
