package app.training.ui

/** What a log of the training calendar shows; its ordinal travels as the calendar details "type". */
enum class CalendarLogType {
    SESSIONS, BOOKING_ACTIVITY, ACTIVITY_CENTER, EXERCISE, SPORT, WORKOUT,
    PROGRAM_ACTIVITY_CENTER, PROGRAM_SPORT, PROGRAM_VIRTUAL_EVENT
}
