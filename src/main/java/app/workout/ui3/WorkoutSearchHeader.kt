/*
 * Builds the search header for the workout filter screen, switching the title, popup title and
 * action enablement on whether an actions value is held. The header's toggle is a mode-0
 * ToggleSectionAction on the same states, and its other callbacks go through SearchHeaderCallbacks
 * with the view model, the shared states and the query.
 */
package app.workout.ui3

import G.a2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.SearchHeaderContent
import header.SearchHeaderCallbacks
import kotlinx.coroutines.CoroutineScope
import app.workout3.DefaultState
import app.workout4.ActionsInWorkout
import workout.BaseWorkoutViewModel
import workoutbase.FilterState

class WorkoutSearchHeader (
    val titleId: Long,
    val subtitleId: Long,
    val actionsState: MutableState<ActionsInWorkout?>,
    val workoutState: State<FilterState>,
    val scope: CoroutineScope,
    val expanded: MutableState<DefaultState?>,
    val workoutActions: a2_2,
    val viewModel: BaseWorkoutViewModel,
    val filterQuery: MutableState<String?>,
    val filterState: MutableState<Map<*, *>>,
    val query: String,
    val mutableFilter: MutableState<Int>
) {
    @Composable
    operator fun invoke() {

        val titleText = if(actionsState.value != null){
            stringResource(2131951691)
        }else{
            stringResource(2131953141)
        }
        val popupTitle = if(actionsState.value != null){
            stringResource(2131951701)
        }else{
            stringResource(2131951715)
        }
        // The action is enabled from the held actions' items only when both the value and its
        // items are non-null; otherwise it falls back to the filter state's items. For example, a
        // held value with an empty item list disables the action even if the filter state has
        // items. A held value whose items are null uses the filter state's list instead.
        val enabledAction = if(actionsState.value != null && actionsState.value!!.items != null){
            actionsState.value!!.items!!.isNotEmpty()
        }else{
            workoutState.value.items.isNotEmpty()
        }

        SearchHeaderContent(
            modifier = Modifier.fillMaxWidth(),
            titleResId = titleText,
            action = ToggleSectionAction(
                scope = scope,
                actions = actionsState,
                expanded = expanded,
                workoutActions = workoutActions,
                mode = 0
            ),
            titlePopupResId = popupTitle,
            enabledAction = enabledAction,
            followStringResId = titleId,
            subtitleResId = subtitleId,
            actions = SearchHeaderCallbacks(
                viewModel,
                actionsState,
                filterQuery,
                filterState,
                query,
                mutableFilter
            )
        )
    }
}
