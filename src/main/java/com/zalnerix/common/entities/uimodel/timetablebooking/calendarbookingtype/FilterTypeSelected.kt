package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import java.io.Serializable

/** The ids of the groups and of the activities the timetable is filtered by; empty lists filter nothing. */
data class FilterTypeSelected(
    val groupInSelected: List<Int> = emptyList(),
    val activityIdSelected: List<Int> = emptyList()
) : Serializable
