package app.workout.model

/** An exercise as its picker hands it on (ExerciseSelectAction): its id and its name, which may be missing. */
data class ExerciseSummary(val id: Int, val name: String?)
