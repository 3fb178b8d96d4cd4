package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import java.io.Serializable

/**
 * What the calendar's log details screen registers or shows: an exercise of a main workout, or the activity or
 * sport chosen to log on the day [selectedToLog] (epoch millis).
 */
data class RegisterInCalendarDetailsData(
    val idMainWorkout: Int,
    val exercise: Exercise? = null,
    val isFromCalendar: Boolean = false,
    val activity: Activity? = null,
    val sport: Sport? = null,
    val selectedToLog: Long = 0L,
) : Serializable {
    /** The kind of log the details screen shows (13 a sport, 5 to 7 an exercise of a workout, else an activity): the list's sub-filter, or the exercise's workout type. */
    val subFilterId: Int get() = idMainWorkout

    /** A log opened from the calendar is an existing one, which the screen edits. */
    val isEdition: Boolean get() = isFromCalendar

    val timeInMillis: Long get() = selectedToLog
}
