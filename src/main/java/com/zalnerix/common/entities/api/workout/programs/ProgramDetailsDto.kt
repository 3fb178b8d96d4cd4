package com.zalnerix.common.entities.api.workout.programs

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramDays
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks

/** The items of a program as the server sends them, each naming its week and day. */
class ProgramDetailsDto(val items: List<ProgramItemDetailsDto> = emptyList()) {
    /** The items by week and by day, each in order, as the program screen shows them. */
    fun toWeeks(): List<WorkoutProgramWeeks> =
        items.groupBy { it.week }.toSortedMap().map { (week, itemsOfWeek) ->
            WorkoutProgramWeeks(week, itemsOfWeek.groupBy { it.day }.toSortedMap().map { (day, itemsOfDay) ->
                WorkoutProgramDays(day, itemsOfDay.sortedBy { it.orderInDay }.map { it.toWorkoutItemInProgram() })
            })
        }
}
