package com.zalnerix.common.entities.api.workout

/** The id the server gave a workout it created. */
data class ResponseWorkoutId(val idWorkout: String = "")
