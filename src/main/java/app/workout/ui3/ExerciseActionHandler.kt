/*
 * Turns an action chosen in the exercise options sheet into one effect on that sheet's exercise.
 * Each call launches a coroutine on scope that calls c on the sheet state, reads the exercise from
 * optionsState, then dispatches on the action's ordinal. The target is the view model,
 * navigationState or one of the two callbacks, and ordinals not listed do nothing beyond the sheet
 * call.
 */
package app.workout.ui3

import G.a2_2
import workout.BaseWorkoutViewModel
import app.workout3.ElementsToSheetModalOptions
import app.workout3.PositionItem
import app.workout3.WorkoutAction
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Handles an action picked from an exercise's options menu. The sheet state is
 * driven first, then the action is applied to the exercise held by the menu.
 * [variant] picks the mode passed to the selection callback.
 */
class ExerciseActionHandler(
    private val scope: CoroutineScope,
    private val onDetailOpen: (WorkoutExerciseItem, Any?) -> Unit,
    private val viewModel: BaseWorkoutViewModel,
    private val onExerciseRemove: (WorkoutExerciseItem) -> Unit,
    private val sheetState: a2_2,
    private val optionsState: State<ElementsToSheetModalOptions?>,
    private val navigationState: MutableState<PositionItem?>,
    private val onSelectionChanged: (WorkoutItem, Int) -> Unit,
    private val variant: Int
) : (WorkoutAction) -> Unit {

    override fun invoke(action: WorkoutAction) {
        handleAction(action)
    }

    private fun handleAction(action: WorkoutAction) {
        // launch returns at once, so the dispatch below runs without waiting for c to finish.
        scope.launch {
            sheetState.c()
        }
        // Throws if the options are null or a different menu type.
        val state = optionsState.value as ElementsToSheetModalOptions.ExerciseOptionsMenu
        val item = state.item
        // Actions are matched by their position in WorkoutAction.
        when (action.ordinal) {
            2 -> {
                viewModel.updateExerciseState(item.order, StateExercise.COMPLETED)
            }

            4 -> {
                navigationState.value = PositionItem(item.order)
            }

            // Exercises whose platform is N0T_INTEGRATION only have their order updated; any other
            // platform goes through moveExercise with a null second argument.
            8 -> {
                if (item.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                    viewModel.updateOrder(item.order)
                } else {
                    viewModel.moveExercise(item, null)
                }
            }

            20 -> {
                // The mode is 1 when variant is 0 and 3 for any other variant, so variant 5 gives
                // 3.
                val callback = SelectionCallback(onSelectionChanged, if (variant == 0) 1 else 3)
                viewModel.selectExercise(item, callback)
            }

            10 -> onDetailOpen(item, null)

            11 -> onExerciseRemove(item)
        }
    }
}
