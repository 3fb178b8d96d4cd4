package com.zalnerix.common.entities.uimodel.timetablebooking

import java.io.Serializable

/** The workout of a booked class: the class's schedule and the workout's id; a navigation argument. */
data class AccessToWorkout(val idShedudle: Int, val idWorkout: String) : Serializable
