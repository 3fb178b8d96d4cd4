package calendar

import java.util.Calendar

/** The day a week starts on, with its java.util.Calendar value. */
enum class WeekDay(val calendarDay: Int) { MONDAY(Calendar.MONDAY), SUNDAY(Calendar.SUNDAY) }
