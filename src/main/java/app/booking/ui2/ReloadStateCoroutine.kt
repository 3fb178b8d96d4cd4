/*
 * Hides the modal bottom sheet and afterwards clears the view model's loading flag.
 */
package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import androidx.compose.material.ModalBottomSheetState as Navigator

class ReloadStateCoroutine(
    private val repository: Navigator,
    private val viewModel: BaseBookingViewModel,
) {
    suspend fun run() {
        repository.hide()
        // Ordered after hide, whose suspension delays this until the animation ends.
        viewModel.setLoading(false)
    }
}
