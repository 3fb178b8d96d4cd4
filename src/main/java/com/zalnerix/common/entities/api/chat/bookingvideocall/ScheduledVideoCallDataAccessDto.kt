package com.zalnerix.common.entities.api.chat.bookingvideocall

/** The access to a booked video call's room: the member's room token and the room's identity. */
data class ScheduledVideoCallDataAccessDto(
    val accessToken: String,
    val identity: String,
)
