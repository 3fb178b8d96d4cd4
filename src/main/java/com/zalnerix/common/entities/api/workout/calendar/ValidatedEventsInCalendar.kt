package com.zalnerix.common.entities.api.workout.calendar

/**
 * An activity, sport, virtual class or workout the member did outside the routine, as the training
 * calendar lists it: its id, the programme's, its name, when it was done (UTC) and its kind of detail.
 */
data class ValidatedEventsInCalendar(
    val id: String? = null,
    val idTrainingProgram: String? = null,
    val name: String? = null,
    val dateCompleted: String = "",
    val detailType: Int? = null,
)
