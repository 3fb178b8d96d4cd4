package com.zalnerix.common.entities.api.training

/** One exercise of a session marked done (or undone) by the member. */
data class ValidateWorkout(val idExerciseDetail: Long, val isCompleted: Boolean)
