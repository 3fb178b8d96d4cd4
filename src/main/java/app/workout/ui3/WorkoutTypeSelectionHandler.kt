/*
 * Turns a two-argument selection callback into a coroutine launched in the filter view model's
 * scope, with the mode choosing the argument types. Mode 0 expects a WorkoutType and a Boolean,
 * and any other mode expects a number and a Boolean. The call returns once the coroutine is
 * launched, not when the update finishes.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.UpdateWorkoutIndexCoroutine
import viewmodel.UpdateWorkoutTypeCoroutine
import app.workout4.WorkoutFilterViewModel

class WorkoutTypeSelectionHandler (
    val viewModel: WorkoutFilterViewModel,
    val mode: Int
) : (Any?, Any?) -> Unit {
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val workoutType = p1 as WorkoutType
                val expandWorkoutType = p2 as Boolean
                // The prebuilt coroutine object is used directly as the launch block.
                viewModel.viewModelScope.launch(
                    block = UpdateWorkoutTypeCoroutine(expandWorkoutType, viewModel, workoutType, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                // Any Number is accepted and truncated by toInt, so a Long 3 and a Double 3.7 both
                // give index 3.
                val index = (p1 as Number).toInt()
                val expandedIndex = p2 as Boolean
                viewModel.viewModelScope.launch(
                    block = UpdateWorkoutIndexCoroutine(expandedIndex, viewModel, index, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
