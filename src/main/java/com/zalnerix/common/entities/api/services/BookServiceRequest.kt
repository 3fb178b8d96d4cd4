package com.zalnerix.common.entities.api.services

/** The booking of the time slot [idSlot] of a service, or a place on its waiting list. */
data class BookServiceRequest(val idSlot: Int, val waitingList: Boolean = false)
