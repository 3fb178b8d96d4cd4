/*
 * Runs FetchKeyContinuation with the query on the IO dispatcher, then emits the current program
 * with a refresh flag on success or an error flag otherwise.
 */
package app.workout4

import result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutProgramViewModel.ProgramFetchContinuation(query: String) {
    val workout = withContext(Dispatchers.IO) {
        FetchKeyContinuation(query)
    }
    // Any result other than Success counts as an error.
    if (workout is Success)
        eventChannel.k(
            WorkoutProgramUiState(
                program = program,
                isRefreshDate = true
            )
        )
    else
        eventChannel.k(
            WorkoutProgramUiState(program = program, isError = true)
        )
}
