/*
 * Maps a fixed mode number to an exercise-option or workout-list update, reading the selection
 * from the shared Compose state when invoked, not when constructed. Modes 0 and 1 push the
 * selected option, if any, and then finish. Mode 3 rewrites the list for the current button with
 * the filter flag off; every other mode rewrites it with the flag on.
 */
package app.workout.ui3

import androidx.compose.runtime.MutableState
import workout.BaseWorkoutViewModel
import workoutbase.WorkoutSelectionState

class ClassFilterAction (
    val viewModel: BaseWorkoutViewModel,
    val state: MutableState<WorkoutSelectionState>,
    val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // With no selected option the replace is skipped, but onFinish still runs.
                state.value.selectedOption?.let {
                    viewModel.replaceExerciseOption(it)
                }
                viewModel.onFinish()
            }

            1 -> {
                state.value.selectedOption?.let {
                    viewModel.replaceExerciseOption(it)
                }
                viewModel.onFinish()
            }

            2 -> {
                viewModel.overwriteWorkoutList(
                    button = state.value.currentButton,
                    isFilterApplied = true
                )
            }

            3 -> {
                viewModel.overwriteWorkoutList(
                    button = state.value.currentButton,
                    isFilterApplied = false
                )
            }

            else -> {
                viewModel.overwriteWorkoutList(
                    button = state.value.currentButton,
                    isFilterApplied = true
                )
            }
        }
    }
}
