package com.zalnerix.common.entities.api.chat.bookingvideocall

/** The request for a booked video call's access; no file gives what it carries. */
class GetScheduledVideoCallDataAccess
