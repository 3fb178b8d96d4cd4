package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.Exercise
import java.io.Serializable

/** What the calendar's log details screen registers or shows: an exercise of a main workout. */
data class RegisterInCalendarDetailsData(
    val idMainWorkout: Int,
    val exercise: Exercise? = null,
    val isFromCalendar: Boolean = false,
) : Serializable
