/*
 * Callback that asks the WorkoutListViewModel to refresh and then sets the shared flag state to
 * false; invoke does not read actionId.
 */
package app.workout.ui3

import androidx.compose.runtime.MutableState
import app.workout4.WorkoutListViewModel

class DismissFlagAction(
    val viewModel: WorkoutListViewModel,
    val flagState: MutableState<Boolean>,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
        flagState.value = false
    }
}
