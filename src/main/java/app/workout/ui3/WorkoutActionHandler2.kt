/*
 * Runs one of several fixed sequences of view-model calls and visibility updates. The sequence is
 * chosen by the action index given at construction, so every invocation of one instance repeats
 * the same branch.
 */
package app.workout.ui3

import state.StateSetters
import theme.AppTheme
import workout.BaseWorkoutViewModel

internal class WorkoutActionHandler2(
    private val viewModel: BaseWorkoutViewModel,
    private val visibleState: N.h0_2<Boolean>,
    private val actionIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Indexes 1 and 2 behave the same, as do 3, 4 and 7, and index 8 matches the else branch.
        // Any index outside 0 to 8 saves and then hides.
        when (actionIndex) {
            0 -> {
                // Hides first and then clears the selection with onIndexChanged(null). Index 5
                // does the same through AppTheme instead of StateSetters.
                StateSetters.setBoolean(visibleState, false)
                viewModel.onIndexChanged(null)
            }
            1 -> {
                viewModel.updateScreenState()
                // updateScreenState runs before saveWorkout, and the state is hidden only after
                // both calls.
                viewModel.saveWorkout()
                visibleState.value = false
            }
            2 -> {
                viewModel.updateScreenState()
                viewModel.saveWorkout()
                visibleState.value = false
            }
            3 -> {
                viewModel.updateScreenState()
                AppTheme.setBoolean(visibleState, true)
            }
            4 -> {
                viewModel.updateScreenState()
                AppTheme.setBoolean(visibleState, true)
            }
            5 -> {
                AppTheme.setBoolean(visibleState, false)
                viewModel.onIndexChanged(null)
            }
            6 -> {
                viewModel.updateScreenState()
                // Unlike 3, 4 and 7, this branch refreshes and then hides rather than shows.
                AppTheme.setBoolean(visibleState, false)
            }
            7 -> {
                viewModel.updateScreenState()
                AppTheme.setBoolean(visibleState, true)
            }
            8 -> {
                viewModel.saveWorkout()
                visibleState.value = false
            }
            else -> {
                viewModel.saveWorkout()
                visibleState.value = false
            }
        }
    }
}
