package com.zalnerix.common.entities.uimodel.booking

/**
 * A class of the timetable as the class detail's state shows it: its activity, the favourite mark and what the member may do in it (and the
 * server's label of any other state); its name, image, badges, staff, times and room, and its places booked of its capacity;
 * in the timetable's list also its band's colour, the member's place in the waiting list, when access opens and a summary of
 * its members.
 */
data class Schedule(val idActivity: Int, val isFavorite: Boolean, val state: Int, val stateLabel: String = "", val name: String = "",
    val urlImage: String? = null, val isWorkout: Boolean = false, val isStreaming: Boolean = false, val isPremium: Boolean = false,
    val staff: String = "", val timeStart: String = "", val timeEnd: String = "", val room: String = "", val bookedPlaces: Int = 0,
    val capacityAssistants: Int = 0, val bandColor: Int = 0, val orderWaitQueue: Int? = null, val accessStartTime: String? = null,
    val assistantResume: String? = null)
