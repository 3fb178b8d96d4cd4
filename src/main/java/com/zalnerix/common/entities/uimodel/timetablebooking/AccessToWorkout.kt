package com.zalnerix.common.entities.uimodel.timetablebooking

import java.io.Serializable

/** The workout that a booked class gives access to. */
data class AccessToWorkout(val idShedudle: Int? = null, val idWorkout: String? = null) : Serializable
