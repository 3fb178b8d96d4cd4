/*
 * Hides the modal bottom sheet, then clears the view model's loading flag.
 */
package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import androidx.compose.material.ModalBottomSheetState as Navigator

class ClearStateCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    suspend fun run() {
        repository.hide()
        // Reached only after hide returns, so the flag stays set while the sheet animates.
        viewModel.setLoading(false)
    }
}
