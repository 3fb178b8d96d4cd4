/*
 * Callback over a WorkoutListViewModel and the screen's WorkoutUiState; ids 0 and 1 pass the
 * current items to overwriteWorkouts with true or false, and other ids forward any pending action,
 * then refresh workouts.
 */
package app.workout.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workout4.WorkoutListViewModel
import workoutlist.WorkoutUiState

class ListOverwriteAction(
    val viewModel: WorkoutListViewModel,
    uiState: MutableState<WorkoutUiState>,
    val actionId: Int,
) : () -> Unit {
    /**
     * Held as a State reference, so invoke reads the value current at click time, not the value
     * when the action was built.
     */
    val uiState: State<WorkoutUiState> = uiState

    override fun invoke() {
        when (actionId) {
            0 -> viewModel.overwriteWorkouts(uiState.value.items, true)
            1 -> viewModel.overwriteWorkouts(uiState.value.items, false)
            else -> { uiState.value.action?.let { viewModel.onAction(it) }; viewModel.refreshWorkouts() }
        }
    }
}
