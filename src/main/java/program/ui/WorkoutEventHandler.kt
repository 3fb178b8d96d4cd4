/*
 * One-argument handler whose variant fixes the argument type. Variant 0 reads it as a String and
 * launches WorkoutItemTextJob with it. Any other variant reads it as WorkoutEventData, stores it
 * in the view model and closes the dialog.
 */
package program.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import workoutitem.WorkoutEventData
import workoutitem.WorkoutItemTextJob
import workoutitem.WorkoutItemViewModel

class WorkoutEventHandler(
    private val viewModel: WorkoutItemViewModel,
    private val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> this.handleNavigation(p1 as String)
            else -> this.handleEventChange(p1 as WorkoutEventData)
        }
    }

    fun handleEventChange(p0: WorkoutEventData) {
        // The event data is stored before hideDialog runs.
        viewModel.updateEventData(p0)
        viewModel.hideDialog()
    }

    fun handleNavigation(p0: String) {
        viewModel.viewModelScope.launch(block = WorkoutItemTextJob(viewModel, p0))
    }
}
