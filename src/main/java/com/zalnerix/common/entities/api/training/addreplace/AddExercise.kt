package com.zalnerix.common.entities.api.training.addreplace

/** An exercise of the bank to add to a session: which exercise, and the session, part and week it goes to. */
data class AddExercise(
    val idExercise: Int = 0,
    val idWorkoutHeader: Int = 0,
    val idPartWorkout: Int = 0,
    val numberWeek: Int = 0,
)
