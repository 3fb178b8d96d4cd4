package tortafen

import app.common.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the view model's program from the server into its state, with [finalizeProgram] as the
 * state's own flag; a failure keeps the program shown before and shows the error.
 */
class LoadProgramTask(
    private val viewModel: AssignedWorkoutProgramViewModel,
    private val finalizeProgram: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.tortaFenRepository.getProgram(viewModel.idProgram)) {
            is ApiResult.Success -> {
                viewModel.program = result.data
                viewModel.uiState.value = AssignedWorkoutProgramUiState(result.data, false, finalizeProgram, false, false, 0)
            }
            is ApiResult.Failure ->
                viewModel.uiState.value = AssignedWorkoutProgramUiState(viewModel.program, false, false, true, false, 0)
        }
    }
}
