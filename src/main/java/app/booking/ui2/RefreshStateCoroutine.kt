/*
 * Closes the modal bottom sheet, then sets the view model's loading flag to false.
 */
package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import androidx.compose.material.ModalBottomSheetState as Navigator

class RefreshStateCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    suspend fun run() {
        repository.hide()
        // Waits on hide, so loading ends only once the sheet is hidden.
        viewModel.setLoading(false)
    }

}
