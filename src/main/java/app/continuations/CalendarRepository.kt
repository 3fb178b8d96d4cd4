package app.continuations

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import com.zalnerix.common.entities.api.booking.CalendarData
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import network.api.CalendarApi

/** The center's class timetable and the groups of activities it can be filtered by. */
class CalendarRepository(val context: Context, private val calendarApi: CalendarApi) {

    /** The classes of the day [date] ("yyyy-MM-dd"). */
    suspend fun getCalendar(date: String): ApiResult<CalendarData> =
        apiResult { calendarApi.getCalendarData(context.backendUrl(R.string.calendar_url, date)).await() }

    suspend fun getBookingTypes(): ApiResult<List<CalendarBookingType>> =
        apiResult { calendarApi.getCalendarBookingTypes(context.backendUrl(R.string.calendar_booking_types_url)).await() }
}
