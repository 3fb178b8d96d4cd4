package com.zalnerix.common.entities.uimodel.booking

/** A class of the timetable as the class detail's state shows it: its activity, the favourite mark and what the member may do in it (and the server's label of any other state). */
data class Schedule(val idActivity: Int, val isFavorite: Boolean, val state: Int, val stateLabel: String = "")
