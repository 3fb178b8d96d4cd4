/*
 * No-argument callback that maps kind to a WorkoutItemViewModel action. Kinds 0, 1 and 5 hide the
 * dialog. Kinds 2, 3 and 4 launch a job on viewModelScope. Kinds 6, 7 and every other value record
 * a cancellation reason and then hide the dialog.
 */
package program.ui

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import kotlinx.coroutines.launch
import workoutitem.PrimaryDialogActionJob
import workoutitem.SecondaryDialogActionJob
import workoutitem.WorkoutItemActionJob
import workoutitem.WorkoutItemViewModel

class WorkoutActionLambda(
    private val viewModel: WorkoutItemViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.hideDialog()
            1 -> viewModel.hideDialog()
            // ConfirmDialogContent passes kinds 2 and 3 for its primary and secondary actions.
            2 -> viewModel.viewModelScope.launch(block = PrimaryDialogActionJob(viewModel))
            3 -> viewModel.viewModelScope.launch(block = SecondaryDialogActionJob(viewModel))
            4 -> viewModel.viewModelScope.launch(block = WorkoutItemActionJob(viewModel))
            5 -> viewModel.hideDialog()
            6 -> {
                // The reason is recorded before hideDialog runs.
                viewModel.setCancellationReason(CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
                viewModel.hideDialog()
            }
            7 -> {
                viewModel.setCancellationReason(CancellationReasonWorkout.BE_INJURED)
                viewModel.hideDialog()
            }
            else -> {
                // Any kind above 7, or below 0, lands here and records NOT_SUITABLE_FOR_ME.
                viewModel.setCancellationReason(CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
                viewModel.hideDialog()
            }
        }
    }
}
