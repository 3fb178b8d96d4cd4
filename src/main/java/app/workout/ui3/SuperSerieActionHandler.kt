/*
 * Turns an action chosen in the super-serie options sheet into one effect on that sheet's
 * super-serie. Each call launches a coroutine on scope that calls c on the sheet state, takes the
 * super-serie from optionsState and dispatches on the action's ordinal. The target is the view
 * model, the edit or navigation state, or one of the two callbacks, and ordinals not listed do
 * nothing beyond the sheet call.
 */
package app.workout.ui3

import G.a2_2
import workout.BaseWorkoutViewModel
import app.workout2.SuperSerieEditState
import app.workout3.ElementsToSheetModalOptions
import app.workout3.SuperSerieItem
import app.workout3.WorkoutAction
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Handles an action picked from a super-serie's options menu. The sheet state
 * is driven first, then the action is applied to the super-serie held by the
 * menu.
 */
class SuperSerieActionHandler(
    private val scope: CoroutineScope,
    private val onSuperSerieDetail: (WorkoutSuperSerieItem, Any?) -> Unit,
    private val onSuperSerieRemove: (WorkoutSuperSerieItem) -> Unit,
    private val viewModel: BaseWorkoutViewModel,
    private val sheetState: a2_2,
    private val optionsState: State<ElementsToSheetModalOptions?>,
    private val editState: MutableState<SuperSerieEditState?>,
    private val navigationState: MutableState<SuperSerieItem?>
) : (WorkoutAction) -> Unit {

    override fun invoke(action: WorkoutAction) {
        handleAction(action)
    }

    private fun handleAction(action: WorkoutAction) {
        scope.launch {
            sheetState.c()
        }
        // Throws unless optionsState holds a SuperSerieOptionsMenu.
        val state = optionsState.value as ElementsToSheetModalOptions.SuperSerieOptionsMenu
        val item = state.superSerie
        // Actions are matched by their position in WorkoutAction.
        when (action.ordinal) {
            2 -> {
                viewModel.updateSuperSerieState(item, StateExercise.COMPLETED)
            }

            4 -> {
                navigationState.value = SuperSerieItem(item)
            }

            8 -> {
                // A super-serie with integrated exercises is deleted through the view model, while
                // one without only has its order updated.
                if (viewModel.hasIntegratedExercises(item)) {
                    viewModel.deleteExercise(item)
                } else {
                    viewModel.updateOrder(item.order)
                }
            }

            12 -> {
                val order = item.order
                val numberOfSeries = item.numberOfSeries
                val name = item.name
                val restTime = item.restTime
                // Opens the edit state with its flag set to true and the super-serie's current
                // order, name, series count and rest time, passed in that argument order.
                editState.value = SuperSerieEditState(true, order, name, numberOfSeries, restTime)
            }

            18 -> onSuperSerieDetail(item, null)

            14 -> {
                viewModel.fetchWorkoutData(item.order)
            }

            15 -> onSuperSerieRemove(item)
        }
    }
}
