package app.booking.schedule

import app.common.ApiResult
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

/** The classes the timetable shows, what the member may do with them, and whether a filter is on. */
data class ScheduleState(val schedules: List<ScheduleDto>, val permissions: BookingPermissions?, val hasAppliedFilters: Boolean)

/** Whether the timetable is loading a day, or failed to. */
data class LoadingEvent(val isLoading: Boolean = false, val isError: Boolean = false)

suspend fun fetchBookingTypes(viewModel: TimetableBookingViewModel): ApiResult<List<CalendarBookingType>> =
    viewModel.calendarAppRepository.getBookingTypes()

/** The classes in the order of the day. */
fun buildSchedules(schedules: List<ScheduleDto>): List<ScheduleDto> = schedules.sortedBy { it.timeStart }
