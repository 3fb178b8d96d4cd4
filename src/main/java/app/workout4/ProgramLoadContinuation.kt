/*
 * Loads the stored program, saves it and emits it on success; any other result emits an error
 * state with no program.
 */
package app.workout4

import app.common.ApiResult.Success
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutProgramViewModel.ProgramLoadContinuation() {
    // The fetch runs on the IO dispatcher, and the branch is chosen by the type of the returned
    // ApiResult.
    when (val workoutResult = withContext(Dispatchers.IO) {
        FetchStoredDataContinuation()
    }) {
        is Success -> {
            // Kept in program, which ProgramFetchContinuation reuses when it builds its states.
            this.program = workoutResult.data as WorkoutProgram
            eventChannel.send(
                WorkoutProgramUiState(
                    program = workoutResult.data
                )
            )
        }
        else -> {
            eventChannel.send(WorkoutProgramUiState(isError = true))
        }
    }
}
