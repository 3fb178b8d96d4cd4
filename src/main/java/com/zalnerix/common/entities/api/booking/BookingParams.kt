package com.zalnerix.common.entities.api.booking

/**
 * A booking of the class [idSchedule] on [date] ("yyyy-MM-dd"), at the numbered [place] in a class that has them; its
 * answer comes through the booking hub to [connectionId].
 */
data class BookingParams(val idSchedule: Int, val date: String, val connectionId: String?, val place: Int? = null)
