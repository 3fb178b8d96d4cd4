package com.zalnerix.common.entities.api.signalr

/** Why the booking hub refused a booking. */
data class BookingException(val code: Int = 0, val message: String? = null)
