/*
 * Suspends until the sheet's hide() returns, and only then calls onSheetClosed, so the view model
 * is told after the sheet is hidden.
 */
package app.booking.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.booking.schedule.BaseBookingViewModel
import kotlinx.coroutines.CoroutineScope

// Hides the sheet, then notifies the view model.
@OptIn(ExperimentalMaterialApi::class)
internal class BookingStopCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: BaseBookingViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        viewModel.onSheetClosed()
    }
}
