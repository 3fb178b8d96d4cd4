/*
 * Holds a named program whose content is split into weeks of days.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class WorkoutProgram(
    val description: String? = null,
    val imageUrl: String,
    val name: String,
    val items: List<WorkoutProgramWeeks>
)
