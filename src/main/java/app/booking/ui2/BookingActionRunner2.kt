/*
 * Implements a no-argument function that, when called, chooses one action by the integer id fixed
 * at construction and runs it against the shared scope, sheet state and view model. Every branch
 * launches exactly one coroutine in the given scope. Because launch returns without waiting, the
 * view model updates for ids 3 and 5 happen without waiting for that coroutine. Those two ids
 * require the view model to be a BookingSignalRViewModel.
 */
package app.booking.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.viewModelScope
import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BookingDetailsUiEvent
import app.booking.schedule.BookingSignalRViewModel
import com.zalnerix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each action id hides the sheet in its own coroutine; ids 3 and 5 also start the SignalR work.
@OptIn(ExperimentalMaterialApi::class)
internal class BookingActionRunner2(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: BaseBookingViewModel,
    private val actionId: Int
) : () -> Unit {

    /**
     * Takes the view model before the sheet state and delegates to the primary constructor, so
     * callers may pass either order.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: BaseBookingViewModel,
        sheetState: ModalBottomSheetState,
        actionId: Int
    ) : this(scope, sheetState, viewModel, actionId)

    /**
     * Nested inequality checks act as a switch: 0 through 5 each pick one branch.
     */
    override fun invoke() {
        if (actionId != 0) {
            if (actionId != 1) {
                if (actionId != 2) {
                    if (actionId != 3) {
                        if (actionId != 4) {
                            if (actionId != 5) {
                                // Any id outside 0 to 5, negatives included, falls through to this
                                // branch.
                                scope.launch { ClearStateCoroutine(sheetState, viewModel).run() }

                            } else {
                                scope.launch { AwaitSignalCoroutine(sheetState).run() }

                                // Shadows the constructor property with the cast value; the cast
                                // throws ClassCastException for any other view model type.
                                val viewModel = viewModel as BookingSignalRViewModel
                                viewModel.connectRequested = true
                                viewModel.hubConnectionManager?.connect()
                                val uiState = viewModel.bookingEvents
                                // The state is read right after connect() is called. A null
                                // hubConnectionManager makes the safe call yield null, and
                                // Kotlin's nullable equals then gives false, so the error event is
                                // posted; the request is sent only for exactly "CONNECTED".
                                if (viewModel.hubConnectionManager?.connectionState.equals("CONNECTED")) {
                                    uiState.value = BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 0)
                                    viewModel.viewModelScope
                                        .launch { viewModel.sendSignalRRequest() }

                                } else {
                                    // On failure the event has a false first argument, true as its
                                    // eighth, and R.string.text_alert_error_server as its tenth.
                                    uiState.value = BookingDetailsUiEvent(
                                        false, null, false, false, false, false, false, true, null,
                                        R.string.text_alert_error_server, null, null, null, null, 0
                                    )
                                }
                            }

                        } else {
                            scope.launch { SaveStateCoroutine(sheetState, viewModel).run() }
                        }

                    } else {
                        scope.launch { FetchStateCoroutine(sheetState, viewModel).run() }

                        // connectSignalR runs in viewModelScope, so it follows the view model's
                        // lifetime rather than the given scope.
                        val vm = viewModel as BookingSignalRViewModel
                        vm.bookingEvents.value = BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 0)
                        vm.viewModelScope.launch { vm.connectSignalR() }
                    }

                } else {
                    scope.launch { SyncStateCoroutine(sheetState, viewModel).run() }
                }

            } else {
                scope.launch { RefreshStateCoroutine(sheetState, viewModel).run() }
            }

        } else {
            // BookingStopCoroutine is handed straight to launch as its block, since it already
            // implements suspend (CoroutineScope) -> Unit.
            scope.launch(block = BookingStopCoroutine(sheetState, viewModel))
        }
    }
}
