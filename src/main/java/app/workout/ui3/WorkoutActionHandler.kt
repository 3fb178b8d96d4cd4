/*
 * Packs several screens' click behaviours into one no-argument callable. It stores three untyped
 * slots together with a variant number, and invoke casts the slots to the types that variant
 * expects before running its action. Because slot meaning changes per variant, a slot of the wrong
 * type fails its cast only when the click happens. Any variant outside 0 to 5 sets the Boolean
 * state to false and loads the program whose id is held in action.
 */
package app.workout.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.session.SessionState
import app.session.SessionViewModel
import app.workout.ui2.WorkoutDetailState
import app.workout.ui2.WorkoutDetailViewModel
import app.workout3.SuperSerieExerciseState
import app.workout4.ProgramUiState
import app.workout4.ProgramViewModelContract
import app.workout4.WorkoutProgramState
import app.workout4.WorkoutProgramViewModel
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlin.jvm.internal.Lambda

/**
 * Click handler shared by several workout screens; [variant] selects which action runs
 * with the captured [target], [action] and [state].
 */
class WorkoutActionHandler(
    @JvmField val target: Any?,
    @JvmField val action: Any?,
    @JvmField val state: Any?,
    @JvmField val variant: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Fixes the slot order for variant 3: the super-serie item goes to target, the callback to
     * action and the exercise to state.
     */
    constructor(
        onSelect: (SuperSerieExerciseState) -> Unit,
        item: WorkoutItem,
        exerciseItem: WorkoutExerciseItem,
    ) : this(item, onSelect, exerciseItem, 3)

    /**
     * Fixes the slot order for variant 1: view model, then open callback, then program state.
     */
    constructor(
        viewModel: WorkoutProgramViewModel,
        programState: MutableState<WorkoutProgramState>,
        onOpen: (String) -> Unit,
    ) : this(viewModel, onOpen, programState, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            // The id is read from state after resetState returns, so the callback gets whatever
            // detail the state holds at that point.
            0 -> {
                (target as WorkoutDetailViewModel).resetState()
                (action as (Any?) -> Unit)((state as State<WorkoutDetailState>).value.detail.id)
            }
            1 -> {
                (target as WorkoutProgramViewModel).resetState()
                val workoutId = (state as State<WorkoutProgramState>).value.selectedWorkoutId
                // resetState still runs when no workout is selected; only the callback is skipped.
                if (workoutId != null) {
                    (action as (String) -> Unit)(workoutId)
                }
            }
            2 -> {
                val item = target as SelfAssignedListItem
                // Any type other than WORKOUT is handled as a program. Workouts go to action and
                // programs go to the callback stored in state, each with its id and current
                // favourite flag.
                if (item.type == SelfAssignedWorkoutType.WORKOUT) {
                    val workout = item as SelfAssignedWorkout
                    (action as (Any?, Boolean) -> Unit)(workout.id, item.isFavorite)
                } else {
                    val program = item as SelfAssignedProgram
                    (state as (Any?, Boolean) -> Unit)(program.id, item.isFavorite)
                }
            }
            3 -> {
                val onSelect = action as (SuperSerieExerciseState) -> Unit
                val item = target as WorkoutItem as WorkoutSuperSerieItem
                val exerciseItem = state as WorkoutExerciseItem
                onSelect(SuperSerieExerciseState(exerciseItem, item))
            }
            // One click either runs target or clears the message, never both, so while a message
            // is pending the callback needs a second click.
            4 -> {
                // Without a pending message the callback runs, otherwise the message is cleared first
                if ((state as State<SessionState>).value.message == null) {
                    (target as () -> Unit)()
                } else {
                    (action as SessionViewModel).clearMessage()
                }
            }
            // Same steps as variant 0, but through the program contract and its UI state.
            5 -> {
                (target as ProgramViewModelContract).resetState()
                (action as (Any?) -> Unit)((state as State<ProgramUiState>).value.detail.id)
            }
            else -> {
                (state as MutableState<Boolean>).value = false
                (target as ProgramViewModelContract).loadProgram(action as String)
            }
        }
    }
}
