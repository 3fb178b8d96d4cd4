/*
 * Cancels the current exercise for a reason chosen by an integer index, or finishes once that
 * cancel is handled. Indexes 1 and 3, and any index outside 0 to 4, send a CANCELED state change
 * to the view model; 0, 2 and 4 clear a flag and report the exercise.
 */
package app.workout.ui3

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import app.workout4.WorkoutExerciseViewModel

internal class CancelReasonAction(
    private val onDone: (Any) -> Unit,
    private val viewModel: WorkoutExerciseViewModel,
    private val repository: MutableState<Boolean>,
    private val reasonIndex: Int,
) : Function0<Unit> {

    /**
     * Takes the same four values with the view model first, and reorders them for the primary
     * constructor.
     */
    constructor(
        viewModel: WorkoutExerciseViewModel,
        onDone: (Any) -> Unit,
        repository: MutableState<Boolean>,
        reasonIndex: Int,
    ) : this(onDone, viewModel, repository, reasonIndex)

    override fun invoke() {
        // Each cancel branch passes along a follow-up action built with an even index. For
        // example, 3 sends BE_INJURED with a follow-up of index 2, whose invoke runs setDone.
        when (reasonIndex) {
            0 -> setDone()
            1 -> viewModel.changeExerciseState(
                StateExercise.CANCELED,
                CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE,
                CancelReasonAction(onDone, viewModel, repository, 0),
            )
            2 -> setDone()
            3 -> viewModel.changeExerciseState(
                StateExercise.CANCELED,
                CancellationReasonWorkout.BE_INJURED,
                CancelReasonAction(onDone, viewModel, repository, 2),
            )
            4 -> setDone()
            else -> viewModel.changeExerciseState(
                StateExercise.CANCELED,
                CancellationReasonWorkout.NOT_SUITABLE_FOR_ME,
                CancelReasonAction(onDone, viewModel, repository, 4),
            )
        }
    }

    private fun setDone() {
        repository.value = false
        onDone(viewModel.currentExercise)
    }
}
