package com.zalnerix.common.entities.api.workout.calendar

/** What the member did in a range of days outside the routine, by kind, and the days that have any of it. */
data class WorkoutsInCalendar(
    val datesWithInformation: List<String> = emptyList(),
    val validatedActivities: List<ValidatedEventsInCalendar>? = null,
    val validatedSports: List<ValidatedEventsInCalendar>? = null,
    val validatedVirtuals: List<ValidatedEventsInCalendar>? = null,
    val validatedWorkouts: List<ValidatedEventsInCalendar>? = null,
)
