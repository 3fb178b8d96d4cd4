package app.booking.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.booking.schedule.BaseBookingViewModel
import kotlinx.coroutines.CoroutineScope

// Hides the sheet, then marks it as no longer shown in the view model.
@OptIn(ExperimentalMaterialApi::class)
internal class BookingLoadCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: BaseBookingViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * hide() suspends until the sheet animation ends, so the view model flag is cleared only after
     * the sheet is gone.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        viewModel.setSheetVisible(false)
    }
}
