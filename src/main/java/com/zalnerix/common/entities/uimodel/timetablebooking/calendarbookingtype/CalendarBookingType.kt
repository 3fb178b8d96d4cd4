package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import java.io.Serializable

/** A group of activities (booking type) of the timetable filter. */
data class CalendarBookingType(val id: Int, val name: String) : Serializable
