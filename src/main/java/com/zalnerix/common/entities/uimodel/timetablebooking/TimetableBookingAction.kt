package com.zalnerix.common.entities.uimodel.timetablebooking

import java.io.Serializable

/** Opens the timetable at a day, given as a UTC time ("yyyy-MM-dd'T'HH:mm:ss'Z'"); today when null. */
data class TimetableBookingAction(val date: String? = null) : Serializable
