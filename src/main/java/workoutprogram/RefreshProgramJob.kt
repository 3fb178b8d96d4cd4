package workoutprogram

import app.workout4.ProgramLoadContinuation
import kotlinx.coroutines.CoroutineScope

/** Loads the program again by its id and sends it to the screen (the screen's return, ON_RESUME). */
class RefreshProgramJob(private val viewModel: DefaultWorkoutProgramViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ProgramLoadContinuation()
    }
}
