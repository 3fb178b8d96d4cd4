package com.zalnerix.common.entities.api.training

/** The exercise taken out of a session, and where it stood (part, week and day). */
data class DeleteExercise(
    val idExerciseDetail: Long,
    val idWorkoutHeader: Int,
    val idPartWorkout: Int,
    val numberWeek: Int,
    val numberDay: Int,
)
