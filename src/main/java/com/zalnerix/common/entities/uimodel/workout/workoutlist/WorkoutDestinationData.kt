/*
 * Holds a destination, a workout id and a schedule id that defaults to 0.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

data class WorkoutDestinationData(
        val destination: WorkoutDestination,
        val idWorkout: String,
        val idSchedule: Int = 0
)
