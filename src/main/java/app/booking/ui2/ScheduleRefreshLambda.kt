/*
 * Suspend block that scrolls the pager to a given index, rebuilds the view model's UI state, then
 * stores the page group the pager landed in.
 */
package app.booking.ui2

import androidx.compose.runtime.MutableState
import app.booking.schedule.AssistantsViewModel
import app.booking.schedule.BaseViewModel
import app.booking.schedule.OtherAssistantsUiState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
class ScheduleRefreshLambda(
    private val pagerState: PagerState,
    private val index: Int,
    private val viewModel: BaseViewModel,
    private val columns: Int,
    private val resultState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.animateScrollToPage(page = index)
        val vm = viewModel as AssistantsViewModel
        // Rebuild the state from the view model, clearing the pending index
        vm.uiState.value = OtherAssistantsUiState(vm.otherAssistants, vm.selectedAssistant, null)
        // Runs after the scroll animation has finished, so currentPage reflects it; integer
        // division groups pages by columns, e.g. page 7 with 3 columns gives 2, and a columns
        // value of 0 throws ArithmeticException.
        resultState.value = pagerState.currentPage / columns
    }
}
