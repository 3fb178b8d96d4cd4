package com.zalnerix.common.entities.uimodel.workout

/**
 * What the member may assign to themself: all workouts and programs, the member's own ones among
 * them, and the routines by objective.
 */
class SelfAssignedListData(
    val workouts: MutableList<SelfAssignedWorkout> = mutableListOf(),
    val myWorkouts: MutableList<SelfAssignedWorkout> = mutableListOf(),
    val routines: MutableMap<String, List<SelfAssignedRoutine>> = mutableMapOf(),
    val programs: MutableList<SelfAssignedProgram> = mutableListOf(),
    val myPrograms: MutableList<SelfAssignedProgram> = mutableListOf(),
)
