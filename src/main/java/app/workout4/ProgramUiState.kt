package app.workout4

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram

/** What the program's screen shows: the program once loaded, or that it loads. */
data class ProgramUiState(val program: WorkoutProgram? = null, val loading: Boolean = false)
