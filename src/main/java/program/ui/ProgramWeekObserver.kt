/*
 * One-argument observer whose variant fixes how the argument is read. Variant 0 treats it as
 * WorkoutProgramWeeks and launches SelectWeekJob for the current program. Any other variant treats
 * it as a Lifecycle.Event and launches RefreshProgramJob. Both paths cast the view model to
 * DefaultWorkoutProgramViewModel and launch on its viewModelScope.
 */
package program.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import kotlinx.coroutines.launch
import workoutprogram.DefaultWorkoutProgramViewModel
import workoutprogram.RefreshProgramJob
import workoutprogram.SelectWeekJob
import app.workout4.WorkoutProgramViewModel

class ProgramWeekObserver(
    private val viewModel: WorkoutProgramViewModel,
    private val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> this.renderProgram(p1 as WorkoutProgramWeeks)
            else -> this.handleEvent(p1 as Lifecycle.Event)
        }
    }

    fun handleEvent(p0: Lifecycle.Event) {
        // Every lifecycle event other than ON_RESUME is ignored.
        if (p0 == Lifecycle.Event.ON_RESUME) {
            val programViewModel = viewModel as DefaultWorkoutProgramViewModel
            programViewModel.viewModelScope.launch(block = RefreshProgramJob(programViewModel))
        }
    }

    fun renderProgram(p0: WorkoutProgramWeeks) {
        val programViewModel = viewModel as DefaultWorkoutProgramViewModel
        val program = programViewModel.program
        // When no program is loaded yet, the week selection is dropped and no job is launched.
        if (program != null) {
            programViewModel.viewModelScope.launch(block = SelectWeekJob(programViewModel, program, p0))
        }
    }
}
