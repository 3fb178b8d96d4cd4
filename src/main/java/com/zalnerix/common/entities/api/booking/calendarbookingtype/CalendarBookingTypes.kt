package com.zalnerix.common.entities.api.booking.calendarbookingtype

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

/** The center's groups of activities (booking types) that the timetable can be filtered by. */
class CalendarBookingTypes : ArrayList<CalendarBookingType>()
