/*
 * Draws the workout filter screen in one of three ways, driven by the filter state. When the state
 * is done it reports completion through onApply, while loading it shows a full-screen loading
 * block, and otherwise it builds the regional configuration screen. In that last case it reads
 * settings and permissions from the view model and wraps the shared mutable states and sheet state
 * in callback objects. User events on that screen therefore update the same states that the nested
 * WorkoutSearchHeader reads.
 */
package app.workout.ui3

import G.a2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import callbacks.StateCallbackAction
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import components.LoadingBlock
import configuration.RegionalConfigurationScreen
import kotlinx.coroutines.CoroutineScope
import navigation.ActionWithState
import selection.DualStateUpdater
import stateupdates.StateUpdater
import app.workout3.DefaultState
import app.workout4.ActionsInWorkout
import workout.BaseWorkoutViewModel
import workoutbase.FilterState
import workoutbase.WorkoutSelectionState

class WorkoutFilterScreen(
    val onApply: (Boolean) -> Unit,
    val viewModel: BaseWorkoutViewModel,
    val titleId: Long,
    val subtitle: String,
    val content: (Any?, Any?) -> Unit,
    val onBack: () -> Unit,
    val filterState: State<FilterState>,
    val tagsState: State<WorkoutSelectionState>,
    val actionsState: MutableState<ActionsInWorkout?>,
    val scope: CoroutineScope,
    val expanded: MutableState<DefaultState?>,
    val workoutActions: a2_2,
    val accent: Long,
    val tagList: MutableState<String?>,
    val tagMap: MutableState<Map<*,*>>,
    val query: String,
    val onTagSelected: MutableState<Int>,
    val onToggle: MutableState<Boolean>,
    val onAction: MutableState<Boolean>,
    val onFilter: MutableState<Boolean>
){

    @Composable
    operator fun invoke(){

        // isDone is checked first, so a state that is both done and loading reports completion and
        // draws nothing. Because this runs during composition, onApply(true) is called again on
        // each recomposition while isDone stays true.
        if(filterState.value.isDone) {
            onApply(true)
        } else {
            if(filterState.value.isLoading){
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(2131100462))
                ) {
                    // titleId is passed here, and below it is also passed as the configuration
                    // screen's primaryColor.
                    LoadingBlock(
                        Modifier.align(Alignment.Center),
                        titleId
                    )
                }
            } else {

                // Settings and the center's integration permission are read from the view model on
                // every recomposition of this branch.
                val settings: RegionalConfigurationDataSettings = viewModel.settings.getSettings()
                val isWorkoutConfig = tagsState.value.isWorkoutConfig
                val isWorkoutIntegration = viewModel.settings.getCenterInfo().centerPermission.isActiveWorkoutIntegration
                val followString = stringResource(2131953643)
                val classFilterItems = filterState.value.items
                val specialState = actionsState.value
                val filterConfig = filterState.value.config
                // Keyed on onApply, so the same close callback is kept across recompositions and
                // rebuilt only when onApply changes. The remember calls without keys further down
                // are built once, so later changes to the values they capture are not picked up.
                val onClose = remember(onApply) { StateCallbackAction(11, actionsState, onApply) }
                // sheetAction and onBooking are not remembered, so each recomposition creates new
                // instances.
                val sheetAction = SheetStateAction(scope, expanded, workoutActions, 0)
                val onSpecialStateChange = remember { StateUpdater(actionsState, 9) }
                // The header is wrapped in a lambda, so WorkoutSearchHeader is only constructed
                // and invoked when the configuration screen composes this slot. titleId and accent
                // fill the header's title and subtitle id parameters.
                val headerContent: @Composable () -> Unit = {
                    WorkoutSearchHeader(
                        titleId,
                        accent,
                        actionsState,
                        filterState,
                        scope,
                        expanded,
                        workoutActions,
                        viewModel,
                        tagList,
                        tagMap,
                        query,
                        onTagSelected
                    )()
                }
                val onPrimaryAction = remember { DualStateUpdater(onToggle, onAction, 8) }
                // Mode 0 makes the booking action load the workout for the booking origin.
                val onBooking = BookingActionHandler(viewModel, 0)
                val onBackAction = remember(onBack) { ActionWithState(onBack, onFilter, 10) }

                RegionalConfigurationScreen(
                    primaryColor = titleId,
                    title = subtitle,
                    settings = settings,
                    onClose = onClose,
                    followString = followString,
                    isWorkoutConfig = isWorkoutConfig,
                    isWorkoutIntegration = isWorkoutIntegration,
                    classFilterList = classFilterItems,
                    isPreLaunchFeature = true,
                    onSheetAction = sheetAction,
                    specialState = specialState,
                    onSpecialStateChange = onSpecialStateChange,
                    filterSpecialStateConfig = headerContent,
                    onChangeFilterValue = content,
                    filterConfig = filterConfig,
                    onPrimaryAction = onPrimaryAction,
                    onBookingAction = onBooking,
                    onBackAction = onBackAction
                )
            }
        }
    }
}
