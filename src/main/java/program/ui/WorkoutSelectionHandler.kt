/*
 * Casts the argument to WorkoutInProgram, asks the view model whether that workout is available,
 * and passes both to onSelected; the availability is a nullable Boolean.
 */
package program.ui

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import app.workout4.WorkoutProgramViewModel

class WorkoutSelectionHandler(
    private val onSelected: (WorkoutItemInProgram.WorkoutInProgram, Boolean?) -> Unit,
    private val viewModel: WorkoutProgramViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        this.handleSelection(p1 as WorkoutItemInProgram.WorkoutInProgram)
    }

    fun handleSelection(p0: WorkoutItemInProgram.WorkoutInProgram) {
        // An argument of any other type fails at the cast in invoke, before this is reached.
        val available = viewModel.isWorkoutAvailable(p0)
        onSelected(p0, available)
    }
}
