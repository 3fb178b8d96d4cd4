/*
 * Runs a reload step on a workout detail view model, chosen by the mode fixed at construction.
 * Mode 0 reloads and then launches refreshWorkout in the view model's scope, modes 1 and 2 only
 * reload, and any other mode launches loadWorkoutDetail without calling reload.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.workout4.WorkoutDetailViewModel
import app.workout4.refreshWorkout

internal class ReloadAction (
    val viewModel: WorkoutDetailViewModel,
    val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                viewModel.reload()
                viewModel.viewModelScope.launch { viewModel.refreshWorkout() }
            }

            1 -> {
                viewModel.reload()
            }

            2 -> {
                viewModel.reload()
            }

            else -> {
                viewModel.viewModelScope.launch { viewModel.loadWorkoutDetail() }
            }
        }
    }
}
