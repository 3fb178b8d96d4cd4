package app.workout4

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram

/** What the program's screen shows after a step: the program, whether it failed, whether its dates are to be refreshed. */
data class WorkoutProgramUiState(
    val program: WorkoutProgram? = null,
    val isError: Boolean = false,
    val isRefreshDate: Boolean = false
)
