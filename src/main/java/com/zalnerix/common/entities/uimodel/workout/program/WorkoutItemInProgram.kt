package com.zalnerix.common.entities.uimodel.workout.program

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState

/**
 * One item planned for a day of a program: a workout, a sport, an activity or a virtual event,
 * with its week, day and place in the day, and its state.
 */
sealed class WorkoutItemInProgram {
    abstract val id: String
    abstract val name: String
    abstract val week: Int
    abstract val day: Int
    abstract val orderInDay: Int
    abstract val typeState: ProgramItemState

    data class WorkoutInProgram(
        override val id: String,
        override val name: String,
        override val week: Int,
        override val day: Int,
        override val orderInDay: Int,
        override val typeState: ProgramItemState,
    ) : WorkoutItemInProgram()

    data class SportInProgram(
        override val id: String,
        override val name: String,
        override val week: Int,
        override val day: Int,
        override val orderInDay: Int,
        override val typeState: ProgramItemState,
    ) : WorkoutItemInProgram()

    data class ActivityInProgram(
        override val id: String,
        override val name: String,
        override val week: Int,
        override val day: Int,
        override val orderInDay: Int,
        override val typeState: ProgramItemState,
    ) : WorkoutItemInProgram()

    data class VirtualEventInProgram(
        override val id: String,
        override val name: String,
        override val week: Int,
        override val day: Int,
        override val orderInDay: Int,
        override val typeState: ProgramItemState,
    ) : WorkoutItemInProgram()
}
