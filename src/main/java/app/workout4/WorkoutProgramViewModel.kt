package app.workout4

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import data.exercisebank.ProgramDataSource
import kotlinx.coroutines.channels.Channel

/** A program's view model as its loading steps call it: the program's id and the data source it is fetched from. */
interface WorkoutProgramViewModel {
    val dataSource: ProgramDataSource
    val programId: String

    /** The program as last loaded or changed, which the states it sends carry. */
    var program: WorkoutProgram

    /** The states the screen receives, one a step. */
    val eventChannel: Channel<WorkoutProgramUiState>

    /** Whether [workout] may be opened now; its selection hands this on with it. */
    fun isWorkoutAvailable(workout: WorkoutItemInProgram.WorkoutInProgram): Boolean
}
