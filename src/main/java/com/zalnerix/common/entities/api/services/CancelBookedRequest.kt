package com.zalnerix.common.entities.api.services

/** The cancelling of a booked service or call: the diary action it comes from and the member's reason. */
data class CancelBookedRequest(val action: Int, val reason: String)
