package com.zalnerix.common.entities.api.chat.bookingvideocall

/** The request for a booked video call's access: the booked call, the member joining it and their session. */
data class GetScheduledVideoCallDataAccess(val roomName: String, val identity: String, val token: String)
