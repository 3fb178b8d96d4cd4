package com.zalnerix.common.entities.api.workout.createworkout

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/** Closes a workout being created: its name and rows. */
data class FinishWorkoutInCreateWorkout(
    val name: String = "",
    val details: List<WorkoutBlockDetail> = emptyList(),
)
