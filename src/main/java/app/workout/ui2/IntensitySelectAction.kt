/*
 * Click handler for one intensity choice: it marks the label as selected, closes the menu, then
 * reports the type that matches the label.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType

class IntensitySelectAction(
    private val option: String,
    private val onSelect: (WorkoutIntensityType) -> Unit,
    private val options: List<String>,
    private val selectedOption: MutableState<String>,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        selectedOption.value = option
        expandedState.value = false
        // The type comes from the label's first position: with options [Low, Mid, High] and option
        // Mid, getType receives 1, and a label missing from the list gives -1.
        onSelect(WorkoutIntensityType.getType(options.indexOf(option)))
    }

}
