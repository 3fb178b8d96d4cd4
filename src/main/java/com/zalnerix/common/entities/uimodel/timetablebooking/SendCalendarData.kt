package com.zalnerix.common.entities.uimodel.timetablebooking

import java.io.Serializable

/**
 * A booked class as it goes into the device calendar: its date (month from 1), its start and end
 * times, the centre, and a description.
 */
data class SendCalendarData(
    val title: String,
    val year: Int,
    val month: Int,
    val day: Int,
    val hourInit: Int,
    val minuteInit: Int,
    val hourEnd: Int,
    val minuteEnd: Int,
    val center: String,
    val description: String,
) : Serializable
