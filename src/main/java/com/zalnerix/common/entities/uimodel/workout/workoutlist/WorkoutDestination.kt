/*
 * Maps an integer id to a destination, and falls back to WORKOUT_ASSIGNED when the id is null or
 * unmatched.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class WorkoutDestination(val id: Int) {
    WORKOUT_ASSIGNED(0),
    WORKOUT_WITHOUT_LOCAL_SAVEABLE(1),
    BOOKING_WORKOUT(2);

    companion object {
        fun getType(integer: Int?): WorkoutDestination {
            return try {
                // For example, getType(5) makes first throw, and the catch below returns the
                // default.
                values().first { it.id == integer }
            } catch (exception: Exception) {
                WORKOUT_ASSIGNED
            }
        }
    }
}
