package com.zalnerix.common.entities.api.booking

/** A place in the waiting list of the full class [idSchedule] on [date] ("yyyy-MM-dd"). */
data class AddOrUpdateWaitingListParams(val idSchedule: Int, val date: String)
