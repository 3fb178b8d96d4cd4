package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import java.io.Serializable

/** An activity of the timetable filter, with the group it belongs to. */
data class ActivityFilterType(val id: Int, val idGroup: Int, val name: String) : Serializable
