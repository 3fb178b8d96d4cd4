/*
 * No-argument callback that maps a variant to a program view model action. Variant 0 retries
 * loading, 1 dismisses, and 2 or any other value refreshes.
 */
package program.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import workoutprogram.DefaultWorkoutProgramViewModel
import workoutprogram.LoadProgramJob
import workoutprogram.WorkoutProgramUiState
import workoutprogram.WorkoutProgramViewModel

class ProgramActionLambda(
    private val viewModel: WorkoutProgramViewModel,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> this.retryProgramLoading()
            1 -> viewModel.onDismiss()
            2 -> viewModel.onRefresh()
            else -> viewModel.onRefresh()
        }
    }

    /**
     * Works only on a DefaultWorkoutProgramViewModel, and the cast fails for any other
     * implementation. With a program present, a loading state carrying that program is pushed
     * before LoadProgramJob is launched. Without one, only an error state is pushed and no job
     * starts.
     */
    fun retryProgramLoading() {
        val programViewModel = viewModel as DefaultWorkoutProgramViewModel
        val program = programViewModel.program
        val uiState = programViewModel.uiState
        if (program != null) {
            uiState.k(WorkoutProgramUiState(program = program, isLoading = true))
            programViewModel.viewModelScope.launch(block = LoadProgramJob(programViewModel, program))
        } else {
            uiState.k(WorkoutProgramUiState(isError = true))
        }
    }
}
