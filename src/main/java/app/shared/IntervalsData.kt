package app.shared

/** The intervals that the workout's timer counts (WorkoutTypeHandler): each round, seconds of work, then seconds of rest. */
data class IntervalsData(val workSeconds: Int, val restSeconds: Int)
