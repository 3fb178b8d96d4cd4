/*
 * Hides the modal bottom sheet, then switches the view model out of loading.
 */
package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import androidx.compose.material.ModalBottomSheetState as Navigator

class SaveStateCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    suspend fun run() {
        repository.hide()
        // Only reached when the suspending hide completes.
        viewModel.setLoading(false)
    }

}
