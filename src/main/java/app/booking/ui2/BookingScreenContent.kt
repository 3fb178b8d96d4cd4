/*
 * Composes the booking detail screen inside a pull-to-refresh box. Schedule data comes from one
 * state and loading flags from another. Each screen callback goes to a small action object bound
 * to the view model. The refresh indicator is declared last in the Box, so it is drawn above the
 * screen, at the top center.
 */
package app.booking.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BookingDetailsUiEvent
import app.booking.schedule.BookingDetailsUiState
import app.ui.callbacks2.CallbackDispatcher

/**
 * The same bookingSlot drives both the pullRefresh modifier and the indicator. Whether a refresh
 * is running comes from filterState's loading flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingScreenContent(
    bookingSlot: PullRefreshState,
    viewModel: BaseBookingViewModel,
    onClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    scheduleState: State<BookingDetailsUiState>,
    filterState: State<BookingDetailsUiEvent>,
    context: Context,
) {
    val it = scheduleState
    val currentBackgroundColor = backgroundColor
    val currentOnClick = onClick
    Box(
        modifier = Modifier.pullRefresh(bookingSlot)
            .background(colorResource(id = 2131100462), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The state values are read inside the Box content, so this lambda recomposes when either
        // state changes.
        val schedule = it.value.schedule
        val bookingPlaceMap = it.value.bookingPlaceMap
        val bookingMapNumbered = it.value.bookingMapNumbered
        val bookingAssistants = it.value.bookingAssistantsList
        val loadingPlaces = filterState.value.loadingPlaces
        val activeBookingActions = it.value.activeBookingActions
        val loading = filterState.value.loading
        // isAbandonEnabled is queried again on each recomposition; its result is not held in
        // state.
        val showAbandonButton = viewModel.settingsRepository.isAbandonEnabled()
        val context2 = context

        // The callback objects are rebuilt on each recomposition. BookingActionRunner gets the
        // State itself, not its value, so the favorite toggle sees the schedule as it is at click
        // time. Instances of the same class are told apart only by their integer argument.
        AppComposables.BookingDetailScreen(
            currentOnClick,
            activeActions = (activeBookingActions),
            backgroundColor = currentBackgroundColor,
            contentColor = contentColor,
            schedule = schedule,
            loadingPlaces = (loadingPlaces),
            showAbandonButton = (showAbandonButton),
            bookingPlaceMap = bookingPlaceMap,
            bookingPlaceMapNumbered = bookingMapNumbered,
            assistantsList = (bookingAssistants),
            onFavoriteAction = BookingActionRunner(viewModel, it, 0),
            onLoadingFinish = ApplyExerciseListBlock(viewModel),
            onPlaceSelected = PlaceNotifier(0, viewModel),
            onNumberedPlaceSelected = PlaceNotifier(1, viewModel),
            onDialogConfirm = NavigationAction(viewModel, 1),
            onDialogCancel = NavigationAction(viewModel, 2),
            onToolbarClose = NavigationAction(viewModel, 3),
            onToolbarAbandon = NavigationAction(viewModel, 4),
            onTimeout = CallbackDispatcher(context2, 11, viewModel),
        )
        // The indicator's contentColor is the backgroundColor argument, not contentColor.
        PullRefreshIndicator(
            loading,
            bookingSlot,
            Modifier.align(Alignment.TopCenter),
            contentColor = currentBackgroundColor,
        )
    }
}
