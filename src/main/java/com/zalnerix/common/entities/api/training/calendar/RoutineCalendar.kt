package com.zalnerix.common.entities.api.training.calendar

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Session

/**
 * The member's routine in a range of days: the days that have anything, the routine's objectives
 * with the sessions done in the range, and the classes booked.
 */
data class RoutineCalendar(
    val datesWithInformation: List<String> = emptyList(),
    val workouts: List<Objective>? = null,
    val bookings2: List<BookedActivity>? = null,
) {
    /** An objective of the routine, its picture, and its sessions done in the range. */
    data class Objective(
        val objetive: String = "",
        val objetiveDescription: String = "",
        val urlImageGoalBackground: String? = null,
        val imageGoalBackground: String? = null,
        val sessions: List<Session> = emptyList(),
    )
}
