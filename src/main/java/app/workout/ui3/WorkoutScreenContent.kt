/*
 * Chooses one of three outputs from the exercise-bank, filter and workout-list states: an editing
 * state calls onBack(true) once, a fully loaded state builds ExercisesScreen with callbacks wired
 * to the view model and the caller's MutableStates, and anything still loading shows a centred
 * indicator on a resource background colour. The composable keeps no state of its own. Dialog and
 * sheet flags, the search query and the selection all live in MutableStates passed in by the
 * caller. It hands these to the callback objects and the sheet, so whatever those callbacks write
 * drives the next recomposition.
 */
package app.workout.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import G.a2_2
import bankactions.BankViewModelAction
import callbacks.StateCallback
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import components.NumberFormatter
import dialogs.ConfirmAction
import exercisebank.ExerciseBankState
import workout.ExerciseBankUiState
import exercisebank.ExerciseBankViewModel
import exerciseslist.ExercisesScreen
import filters.FilterSelectionSetter
import kotlinx.coroutines.CoroutineScope
import offline.OfflineMode
import offline.WorkoutListState
import setters.StateSetter
import workoutlist.WorkoutActions

@Composable
fun WorkoutScreenContent(
    onBack: (Boolean) -> Unit,
    viewModel: ExerciseBankViewModel,
    accentColor: Long,
    title: String,
    onSave: (Any?, Any?) -> Unit,
    onRetry: () -> Unit,
    bankState: State<ExerciseBankUiState>,
    filterState: State<ExerciseBankState>,
    listState: State<WorkoutListState>,
    selectionState: MutableState<WorkoutActions>,
    scope: CoroutineScope,
    sheetVisible: MutableState<Boolean>,
    sheetState: a2_2,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    timeout: Long,
    offlineMode: OfflineMode,
    showFilterSheet: MutableState<Boolean>,
    showSortSheet: MutableState<Boolean>,
    subtitle: String,
    searchQuery: MutableState<String>,
    selectedFilter: MutableState<Boolean>,
    showFilterDialog: MutableState<Boolean>,
    showConfirmDialog: MutableState<Boolean>,
) {
    // Editing takes priority: while isEditing is true, the loading flags are not checked.
    // LaunchedEffect keyed on Unit runs onBack(true) once when this branch enters composition, not
    // on every recomposition.
    if (bankState.value.isEditing) {
        LaunchedEffect(Unit) { onBack(true) }
    } else if (!bankState.value.isLoading && !filterState.value.isLoading && !listState.value.isLoading) {
        // The settings and the center permission come straight from the repository each time this
        // branch composes, rather than from one of the observed states.
        val settings: RegionalConfigurationDataSettings = viewModel.settingsRepository.get()
        val isSynced = filterState.value.isSynced
        val activeWorkoutIntegration =
            viewModel.settingsRepository.getCenterData().centerPermission.isActiveWorkoutIntegration
        val emptyText = stringResource(2131953643)
        val exercises = bankState.value.exercises
        val isSelectionMode = bankState.value.isSelectionMode
        val actions = selectionState.value
        val summary = bankState.value.summary
        // Rebuilt only when the caller passes a different onBack; selectionState is captured as an
        // object, so later changes to its value are still seen.
        val onBackClick = remember(onBack) { StateCallback(13, selectionState, onBack) }
        // Unlike the remembered callbacks, this dismiss action and the two bank item actions below
        // are created anew on every recomposition.
        val onDismissSheet = SheetDismissAction(scope, sheetVisible, sheetState, 2)
        // remember with no keys keeps the setter built on first composition, together with the
        // MutableState objects passed then, even if the caller later passes different ones; the
        // same holds for onFilterSelected.
        val onActionsChange = remember { StateSetter(selectionState, 12) }
        // The lambda captures State and MutableState objects, not their values, so the sheet reads
        // current values whenever it composes.
        val sheetContent: @Composable () -> Unit = {
            ExercisesBankSheet(
                flag1,
                flag2,
                flag3,
                accentColor,
                timeout,
                selectionState,
                bankState,
                scope,
                sheetVisible,
                sheetState,
                offlineMode,
                viewModel,
                showFilterSheet,
                showSortSheet,
                subtitle,
                searchQuery,
            )
        }
        val onFilterSelected = remember { FilterSelectionSetter(selectedFilter, showFilterDialog, 10) }
        val onExerciseClick = BankViewModelAction(4, viewModel)
        val onExerciseRemove = BankItemAction(viewModel, 5)
        // ExercisesScreen receives this wrapper rather than onRetry itself; it is rebuilt only
        // when onRetry changes, and it also holds showConfirmDialog.
        val onConfirm = remember(onRetry) { ConfirmAction(onRetry, showConfirmDialog, 13) }
        // showToolbar is fixed to true here, and onSave from the caller is passed through
        // unchanged.
        ExercisesScreen(
            accentColor,
            title,
            settings,
            onBackClick,
            emptyText,
            isSelectionMode = isSelectionMode,
            isSynced = isSynced,
            activeWorkoutIntegration = activeWorkoutIntegration,
            exercises = exercises,
            showToolbar = true,
            onDismissSheet = onDismissSheet,
            actions = actions,
            onActionsChange = onActionsChange,
            sheetContent = sheetContent,
            onSave = onSave,
            summary = summary,
            onFilterSelected = onFilterSelected,
            onExerciseClick = onExerciseClick,
            onExerciseRemove = onExerciseRemove,
            onRetry = onConfirm,
        )
    } else {
        // Progress indicator while any of the states is still loading
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(2131100462)),
        ) {
            // Tinted with accentColor and centred within the full-size Box.
            NumberFormatter(Modifier.align(Alignment.Center), accentColor)
        }
    }
}
