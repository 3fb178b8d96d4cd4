package exercise

/**
 * The timed exercise being edited on a workout screen: its duration in [seconds] and that duration
 * as shown ([formattedTime], empty for none). `TordaLorLambda` sets both from the time picker and
 * hands the screen's state a copy. Written from that use.
 */
data class ExerciseDetail(var seconds: Int = 0, var formattedTime: String = "")
