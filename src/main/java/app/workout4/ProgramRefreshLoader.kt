/*
 * Toggles the visibility of one program week on the IO dispatcher, stores the new program and
 * emits it.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutProgramViewModel.ProgramRefreshLoader(
    program: WorkoutProgram,
    it: WorkoutProgramWeeks
) {
    // The toggle is based on the program passed in, not on the stored this.program.
    this.program = withContext(Dispatchers.IO) { ProgramWeekToggler(program, it) }
    eventChannel.send(WorkoutProgramUiState(program = this.program))
}
