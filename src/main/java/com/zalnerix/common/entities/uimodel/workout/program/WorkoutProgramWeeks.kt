/*
 * Groups days under a week number, with a visibility flag off by default.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class WorkoutProgramWeeks(
    val week: Int,
    val days: List<WorkoutProgramDays>,
    val isVisibleProgram: Boolean = false
)
