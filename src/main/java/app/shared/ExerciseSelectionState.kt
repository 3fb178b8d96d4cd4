package app.shared

/** A length of time picked for the workout's timer (WorkoutTypeHandler), in seconds. */
data class ExerciseSelectionState(val seconds: Int)
