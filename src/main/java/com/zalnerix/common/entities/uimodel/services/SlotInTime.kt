package com.zalnerix.common.entities.uimodel.services

/** A time slot of a service: when, with whom, where, its price in credits and whether the member booked it. */
data class SlotInTime(
    val id: Int = 0,
    val timeSlot: String = "",
    val credits: Int = 0,
    val staffName: String = "",
    val staffPhoto: String? = null,
    val room: String = "",
    val isBooked: Boolean = false,
)
