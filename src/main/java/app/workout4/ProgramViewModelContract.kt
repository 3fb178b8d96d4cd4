package app.workout4

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the program's screens ask of the view model of a program the member edits: the program once
 * loaded, the screen's state, whether the program is a draft, and the steps they start.
 */
abstract class ProgramViewModelContract : ViewModel() {
    abstract val program: WorkoutProgram?
    abstract val uiState: MutableStateFlow<ProgramUiState>
    abstract val isDraft: MutableStateFlow<Boolean>

    abstract suspend fun loadProgram()

    abstract suspend fun toggleProgramState(isDraft: Boolean)

    /** The program with [weeks] shown or hidden. */
    abstract suspend fun updateProgram(program: WorkoutProgram, weeks: WorkoutProgramWeeks)

    abstract fun resetState()

    abstract fun reloadProgram()
}
