/*
 * Callback that sends a fixed reset value to onFilterChanged, chosen by actionId: 0 sends
 * SWIMMING, 1 and 3 send false, 2 sends a new FiltersSelected, and any other id sends null.
 */
package app.workout.ui3

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import app.common.ExerciseObjectiveTypes

class FilterResetAction(
    val actionId: Int,
    val onFilterChanged: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> onFilterChanged(ExerciseObjectiveTypes.SWIMMING)
            1 -> onFilterChanged(false)
            2 -> onFilterChanged(FiltersSelected())
            3 -> onFilterChanged(false)
            4 -> onFilterChanged(null)
            else -> onFilterChanged(null)
        }
    }
}
