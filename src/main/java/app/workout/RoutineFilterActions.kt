/*
 * Runs one of two actions on the self-assigned workout list. Action 0 opens the filter screen with
 * every routine key and the currently selected filters, and any other value finishes the activity.
 */
package app.workout

import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity

class RoutineFilterActions(val activity: SelfAssignedWorkoutListActivity, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.filterLauncher.launch(
                    FilterConfigData(
                        activity.workoutListState.value.selfAssignedData.routines.keys.toList(),
                        activity.workoutListState.value.filtersSelected
                    )
                )
            }

            else -> activity.finish()
        }
    }
}
