/*
 * Returns a copy of the program in which every week matching the given week number has
 * isVisibleProgram flipped, and all other weeks are unchanged.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks

internal fun WorkoutProgramViewModel.ProgramWeekToggler(
    program: WorkoutProgram,
    workoutProgramWeeks: WorkoutProgramWeeks
): WorkoutProgram {
    val newWeeks = program.items.map {
        // Weeks are matched by value, so each duplicate week toggles too: a visible week 2 becomes
        // hidden.
        if (it.week == workoutProgramWeeks.week)
            it.copy(isVisibleProgram = !it.isVisibleProgram)
        else
            it
    }
    return program.copy(items = newWeeks)
}
