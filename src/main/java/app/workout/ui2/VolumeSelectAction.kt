/*
 * Click handler for one volume choice: it sets the shared selected label, collapses the menu, and
 * hands onSelect the WorkoutVolumenType for that label.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

class VolumeSelectAction(
    private val option: String,
    private val onSelect: (WorkoutVolumenType) -> Unit,
    private val options: List<String>,
    private val selectedOption: MutableState<String>,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        selectedOption.value = option
        expandedState.value = false
        // The label's first index in options picks the type: for [Short, Long] and option Long,
        // getType gets 1; duplicates resolve to the earliest match and an absent label to -1.
        onSelect(WorkoutVolumenType.getType(options.indexOf(option)))
    }

}
