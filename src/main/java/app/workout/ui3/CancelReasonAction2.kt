/*
 * Routes one button press, chosen by a fixed index, through the untyped reason and dialog states.
 * Some indexes cancel the WorkoutItem2 held in reasonState with a fixed cancellation reason and
 * then clear both states. Indexes 0 and 4 first replace the view model's item list with
 * SessionStore.refreshItems and set reasonState to false. Index 0 then opens the dialog directly,
 * while 4 and 5 pass a WorkoutActionHandler2 to runInBackground. Because both states are typed
 * Any?, each branch writes whatever value the dialog code expects: null, false, true or a
 * WorkoutItem2.
 */
package app.workout.ui3

import androidx.compose.runtime.MutableState
import app.workout3.WorkoutItem2
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import session.SessionStore
import workout.BaseWorkoutViewModel

class CancelReasonAction2(
    private val viewModel: BaseWorkoutViewModel,
    private val reasonState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val index: Int,
) : () -> Unit {
    /**
     * Takes the same four values with the view model and reason state swapped in order, and
     * forwards them unchanged to the primary constructor.
     */
    constructor(
        reasonState: MutableState<Any?>,
        viewModel: BaseWorkoutViewModel,
        dialogState: MutableState<Any?>,
        index: Int,
    ) : this(viewModel, reasonState, dialogState, index)

    override operator fun invoke() = handle()

    /**
     * Reason mapping: 1 and 6 give LACK_OF_MATERIAL_OR_SPACE, 2 and 7 give BE_INJURED, and 3 plus
     * every unlisted index give NOT_SUITABLE_FOR_ME. For example, index 9 or -1 falls into else.
     */
    fun handle() {
        when (index) {
            0 -> {
                // The list is refreshed before reasonState is set to false, and only then is
                // dialogState set to true.
                viewModel.workoutItems = SessionStore.refreshItems(viewModel.workoutItems)
                reasonState.value = false
                dialogState.value = true
            }
            1 -> {
                (reasonState.value as WorkoutItem2?)?.let {
                    // The cast is to a nullable type, so a null reasonState skips the cancel call,
                    // yet both states are still cleared below.
                    viewModel.cancelExercises(
                        it,
                        CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE,
                    )
                }
                // Clearing both states closes the prompt whether or not a cancel call was made.
                reasonState.value = null
                dialogState.value = null
            }
            2 -> {
                (reasonState.value as WorkoutItem2?)?.let {
                    viewModel.cancelExercises(
                        it,
                        CancellationReasonWorkout.BE_INJURED,
                    )
                }
                reasonState.value = null
                dialogState.value = null
            }
            3 -> {
                (reasonState.value as WorkoutItem2?)?.let {
                    viewModel.cancelExercises(
                        it,
                        CancellationReasonWorkout.NOT_SUITABLE_FOR_ME,
                    )
                }
                reasonState.value = null
                dialogState.value = null
            }
            4 -> {
                viewModel.workoutItems = SessionStore.refreshItems(viewModel.workoutItems)
                reasonState.value = false
                // Handler index 3 receives dialogState, so any later change to the dialog is left
                // to that handler rather than done here.
                viewModel.runInBackground(
                    WorkoutActionHandler2(
                        viewModel,
                        dialogState,
                        3,
                    ),
                )
            }
            5 -> {
                // Unlike index 4, this branch does not refresh the item list before dispatching
                // handler index 4.
                reasonState.value = false
                viewModel.runInBackground(
                    WorkoutActionHandler2(
                        viewModel,
                        dialogState,
                        4,
                    ),
                )
            }
            6 -> {
                (reasonState.value as WorkoutItem2?)?.let {
                    viewModel.cancelExercises(
                        it,
                        CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE,
                    )
                }
                reasonState.value = null
                dialogState.value = null
            }
            7 -> {
                (reasonState.value as WorkoutItem2?)?.let {
                    viewModel.cancelExercises(
                        it,
                        CancellationReasonWorkout.BE_INJURED,
                    )
                }
                reasonState.value = null
                dialogState.value = null
            }
            else -> {
                (reasonState.value as WorkoutItem2?)?.let {
                    viewModel.cancelExercises(
                        it,
                        CancellationReasonWorkout.NOT_SUITABLE_FOR_ME,
                    )
                }
                reasonState.value = null
                dialogState.value = null
            }
        }
    }
}
