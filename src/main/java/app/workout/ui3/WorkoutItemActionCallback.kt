/*
 * Handles the sheet's confirm press in one of two modes, chosen by whether `actionState` holds a
 * pending action. With no pending action, it either requests the offline workout, raises
 * `isProcessing`, or queues a background view-model job. With a pending action, it routes it to
 * selection, multi-delete or the view model's general handler, then clears the action.
 */
package app.workout.ui3

import workout.BaseWorkoutViewModel
import app.workout3.WorkoutAction
import app.workout3.ItemList
import app.workout4.ActionsInWorkout
import app.workout.OfflineMode
import androidx.compose.runtime.MutableState

class WorkoutItemActionCallback(
    private val isEditable: Boolean,
    private val repository: OfflineMode,
    private val viewModel: BaseWorkoutViewModel,
    private val actionState: MutableState<ActionsInWorkout?>,
    private val isProcessing: MutableState<Boolean>,
    private val onConfirm: MutableState<Boolean>,
    private val superSerieName: String,
    private val selectionState: MutableState<ItemList?>,
) : Function0<Unit> {

    override operator fun invoke() {
        if (actionState.value == null) {
            if (isEditable) {
                repository.getOfflineWorkout(viewModel.workoutId)
            } else if (viewModel.settingsRepository.isOffline(viewModel.workoutItems)) {
                isProcessing.value = true
            } else {
                viewModel.runInBackground(WorkoutViewModelAction(viewModel, onConfirm, 7))
            }
        } else {
            // Copying the state into a local lets Kotlin smart-cast it to non-null for the `when`
            // below.
            val value = actionState.value
            if (value != null) {
                when (value.action) {
                    WorkoutAction.SELECT -> {
                        selectionState.value = ItemList(value.items)
                    }

                    else -> {
                        // A multi-delete that includes non-integrated exercises goes to
                        // `deleteExercise`. Every other non-select action goes through
                        // `handleAction`.
                        if (value.action == WorkoutAction.DELETE_MULTIPLE && viewModel.hasNonIntegratedExercises(value.items)) {
                            viewModel.deleteExercise(value.items)
                        } else {
                            val copy1 = value.copy()
                            // Only super-series creation gets `superSerieName`. For example,
                            // `DELETE_MULTIPLE` without non-integrated exercises passes null here.
                            val objects = if (value.action == WorkoutAction.CREATE_SUPER_SERIES) superSerieName else null
                            viewModel.handleAction(copy1, objects)
                        }
                    }
                }

                // Clearing the action after any branch means the next press takes the no-action
                // path above.
                actionState.value = null
            }
        }
    }
}
