package com.zalnerix.common.entities.api.booking

/** A day of the center's class timetable, as the calendar call sends it, with what the member may do. */
data class CalendarData(val permission: BookingPermissions = BookingPermissions(), val calendar: List<Day> = emptyList()) {
    data class Day(val date: String = "", val schedules: List<ScheduleDto> = emptyList())
}
