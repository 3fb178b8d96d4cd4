package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import java.io.Serializable

/** A way of showing the timetable that the filter offers, and whether it is the one in use. */
data class CalendarModeFilterType(val id: Int, val name: String, val isSelected: Boolean) : Serializable
