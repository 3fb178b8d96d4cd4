package workoutprogram

import app.workout4.ProgramRefreshLoader
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import kotlinx.coroutines.CoroutineScope

/** Opens or closes the chosen [week] of [program] and sends the program so changed to the screen. */
class SelectWeekJob(
    private val viewModel: DefaultWorkoutProgramViewModel,
    private val program: WorkoutProgram,
    private val week: WorkoutProgramWeeks,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ProgramRefreshLoader(program, week)
    }
}
