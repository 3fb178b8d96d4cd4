/*
 * Pairs access details with display workout data, whose reference can be reassigned.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout

data class BookingWorkoutUi(
    val accessToWorkout: AccessToWorkout,
    var workout: WorkoutUiData
)
