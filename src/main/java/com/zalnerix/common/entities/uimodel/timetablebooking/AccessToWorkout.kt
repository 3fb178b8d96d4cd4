package com.zalnerix.common.entities.uimodel.timetablebooking

/** The workout of a booked class: the class's schedule and the workout's id. */
data class AccessToWorkout(val idShedudle: Int, val idWorkout: String)
