package com.zalnerix.common.entities.api.services

import com.zalnerix.common.entities.uimodel.services.SlotInTime

/** The time slots in which a service can be booked. */
data class ServiceScheduleListDto(val slots: List<SlotInTime> = emptyList())
