/*
 * Assembles the workout list screen. It reads regional settings, the center permission flag and
 * the current values of the list and UI states, wraps callbacks into action objects, and hands all
 * of it to AppTheme.Scaffold. The bottom sheet body is WorkoutSheetContent, which gets the same
 * actions, view model, sheet state and list state, so the scaffold and the sheet work on shared
 * state.
 */
package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.compose.content.WorkoutSheetContent
import app.screens2.ResetStateAction
import app.ui.compose.ActionHolder
import app.ui.compose2.AppTheme
import app.workout2.TordaLorLambda
import app.workout4.WorkoutListData
import app.workout4.WorkoutListState
import app.workout4.WorkoutListViewModel
import app.workout4.WorkoutUiState
import kotlinx.coroutines.CoroutineScope

@Composable
fun WorkoutScreenContent2(
    viewModel: WorkoutListViewModel,
    centerId: Long,
    userId: String,
    onBack: () -> Unit,
    onEdit: (String, Boolean) -> Unit,
    onOpen: () -> Unit,
    uiState: State<WorkoutListState>,
    state: State<WorkoutListData>,
    actions: MutableState<WorkoutUiState>,
    scope: CoroutineScope,
    sheetVisible: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
    selectedTime: Long,
    selectedId: String,
    onSelect: (String) -> Unit,
    menuState: MutableState<Boolean>,
    expandedItems: MutableState<Boolean>,
    showOverflow: MutableState<Boolean>,
) {
    val settings = viewModel.settingsRepository.regionalSettings()
    // Reading these State values during composition subscribes this function, so it recomposes
    // when the list data or UI state change.
    val isEnabled = uiState.value.isEnabled
    val isActiveWorkoutIntegration =
        viewModel.settingsRepository.centerConfiguration().centerPermission.isActiveWorkoutIntegration
    val title = stringResource(2131953053)
    val name = state.value.name
    val items = state.value.items
    val workoutUiState = actions.value
    // Remembered against onBack, so the wrapper is rebuilt only when that callback changes.
    val onBackClick = remember(onBack) { ResetStateAction(onBack, actions, 11) }
    // Not remembered, unlike the neighbouring wrappers, so this and the view model action are new
    // objects on every recomposition.
    val onShowSheet = ShowSheetAction(scope, sheetVisible, sheetState, 1)
    // Remembered without a key: the wrapper is created once and kept while this call stays in the
    // composition, holding the state objects first passed in.
    val onUiStateChange = remember { ActionHolder(actions, 10) }
    val onMenuChange = remember { TordaLorLambda(menuState, expandedItems, 9) }
    val onViewModelAction = ViewModelAction(viewModel, 4)
    val onOpenClick = remember(onOpen) { ResetStateAction(onOpen, showOverflow, 12) }
    AppTheme.Scaffold(
        centerId,
        userId,
        settings,
        onBackClick,
        title,
        name,
        isEnabled = isEnabled,
        isActiveWorkoutIntegration = isActiveWorkoutIntegration,
        items = items,
        showHeader = true,
        onShowSheet = onShowSheet,
        uiState = workoutUiState,
        onUiStateChange = onUiStateChange,
        sheetContent = {
            WorkoutSheetContent(
                centerId,
                selectedTime,
                actions,
                viewModel,
                selectedId,
                onSelect,
                scope,
                sheetVisible,
                sheetState,
                state,
            )
        },
        onEdit = onEdit,
        onMenuChange = onMenuChange,
        onViewModelAction = onViewModelAction,
        onOpen = onOpenClick,
    )
}
