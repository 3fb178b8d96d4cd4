/*
 * Runs one booking action chosen by the integer mode. Each action reads the value of the given
 * Compose state only when invoke runs, then calls the view model. The state is typed State<*>, so
 * each mode's cast fails unless the caller passes the state type that matches that mode.
 */
package app.booking.ui2

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BookingDetailsUiEvent
import app.booking.schedule.BookingDetailsUiState
import app.booking.schedule.BookingSignalRViewModel
import kotlinx.coroutines.launch

class BookingActionRunner(
    private val viewModel: BaseBookingViewModel,
    private val uiState: State<*>,
    private val mode: Int,
) : Function0<Unit> {

    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (mode) {
            0 -> {
                val schedule = (uiState.value as BookingDetailsUiState).schedule
                val activityId = schedule.idActivity
                val isFav = schedule.isFavorite
                // Example: isFavorite false gives true, so the activity is added; isFavorite true
                // removes it.
                val toggleFav: Boolean = !isFav
                // Mode 0 needs a BookingSignalRViewModel; any other view model makes this cast
                // throw.
                val vm: BookingSignalRViewModel = viewModel as BookingSignalRViewModel
                if (toggleFav) {
                    vm.viewModelScope.launch {
                        vm.addFavoriteActivity(activityId)
                    }
                } else {
                    vm.viewModelScope.launch {
                        vm.removeFavoriteActivity(activityId)
                    }
                }
            }
            1 -> {
                val showErrorModal = (uiState.value as BookingDetailsUiEvent).timeoutReservation
                // On a reservation timeout the view model restarts through onStart; otherwise only
                // the loading flag is cleared.
                if (showErrorModal) {
                    viewModel.onStart()
                } else {
                    viewModel.setLoading(false)
                }
            }
            else -> {
                viewModel.actionsInBooking(
                    (uiState.value as BookingDetailsUiState).schedule.state,
                    true,
                )
            }
        }
    }
}
