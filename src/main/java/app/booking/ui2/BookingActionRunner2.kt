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
     * Same as the main constructor with the view model and sheet state arguments swapped.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: BaseBookingViewModel,
        sheetState: ModalBottomSheetState,
        actionId: Int
    ) : this(scope, sheetState, viewModel, actionId)

    /**
     * Ids 0 to 5 each pick their own hide coroutine; any other id clears the state. The launch
     * only starts it, so the code after it runs before the sheet has hidden.
     */
    override fun invoke() {
        if (actionId != 0) {
            if (actionId != 1) {
                if (actionId != 2) {
                    if (actionId != 3) {
                        if (actionId != 4) {
                            if (actionId != 5) {
                                scope.launch(block = ClearStateCoroutine(sheetState, viewModel))

                            } else {
                                // Id 5 needs a BookingSignalRViewModel; any other view model makes
                                // the cast fail.
                                scope.launch(block = AwaitSignalCoroutine(sheetState))

                                val viewModel = viewModel as BookingSignalRViewModel
                                viewModel.connectionRequested = true
                                viewModel.hubConnection?.connect()
                                val uiState = viewModel.uiState
                                // The state is read right after connect(); equals on a null
                                // connection gives false, so a missing hub shows the server error.
                                if (viewModel.hubConnection?.connectionState.equals("CONNECTED")) {
                                    uiState.value = BookingDetailsUiEvent(loading = true)
                                    viewModel.viewModelScope
                                        .launch { viewModel.sendSignalRRequest() }

                                } else {
                                    uiState.value = BookingDetailsUiEvent(
                                        responseError = true,
                                        responseErrorMessageInt = R.string.text_alert_error_server
                                    )
                                }
                            }

                        } else {
                            scope.launch(block = SaveStateCoroutine(sheetState, viewModel))
                        }

                    } else {
                        // Id 3 also needs a BookingSignalRViewModel and sets loading before
                        // connecting.
                        scope.launch(block = FetchStateCoroutine(sheetState, viewModel))

                        val vm = viewModel as BookingSignalRViewModel
                        vm.uiState.value = BookingDetailsUiEvent(loading = true)
                        vm.viewModelScope.launch { vm.connectSignalR() }
                    }

                } else {
                    scope.launch(block = SyncStateCoroutine(sheetState, viewModel))
                }

            } else {
                scope.launch(block = RefreshStateCoroutine(sheetState, viewModel))
            }

        } else {
            scope.launch(block = BookingStopCoroutine(sheetState, viewModel))
        }
    }
}
