package com.zalnerix.common.entities.api.services

/** The booking of the time slot [idSlot] of a service. */
data class BookServiceRequest(val idSlot: Int)
