package app.workout4

/** What the workout screen of a calendar entry shows: loading, the loaded result, or a load error. */
data class WorkoutDetailsInCalendarState(
    val loading: Boolean = false,
    val workout: Any? = null,
    val errorLoading: Boolean = false,
)
