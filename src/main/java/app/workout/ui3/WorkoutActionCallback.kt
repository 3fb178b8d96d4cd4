/*
 * Callback that runs one WorkoutListViewModel operation per actionId: 0 resets and then loads the
 * draft, 1 refreshes, 2 syncs, 3 and 5 refresh workouts, 4 creates a workout with origin CREATED,
 * 6 clears the selection before creating one, and any other id publishes state.
 */
package app.workout.ui3

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import app.workout4.WorkoutListViewModel

class WorkoutActionCallback(
    val viewModel: WorkoutListViewModel,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> { viewModel.resetDraft(); viewModel.loadDraft() }
            1 -> viewModel.refresh()
            2 -> viewModel.syncWorkouts()
            3 -> viewModel.refreshWorkouts()
            4 -> viewModel.createWorkout(WorkoutMobileOrigin.CREATED)
            5 -> viewModel.refreshWorkouts()
            6 -> {
                viewModel.clearSelection()
                viewModel.createWorkout(WorkoutMobileOrigin.CREATED)
            }
            else -> viewModel.publishState()
        }
    }
}
