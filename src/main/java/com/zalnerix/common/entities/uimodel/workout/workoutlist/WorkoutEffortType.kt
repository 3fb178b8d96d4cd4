/*
 * Maps an effort type id to its constant, and each constant carries a string resource for display;
 * a null or unmatched id resolves to OTHER.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

enum class WorkoutEffortType(val idWorkoutEffortType: Int, val resourceString: Int) {
    REPS_IN_RESERVE(0, R.string.workout_effort_reps_in_reserve),
    RATE_OF_PERCEIVE_EFFORT(1, R.string.workout_effort_rpe),
    VELOCITY_LOSS(2, R.string.workout_effort_velocity_loss),
    OTHER(3, R.string.on);

    companion object {
        fun getType(integer: Int?): WorkoutEffortType {
            return try {
                // first throws when no id matches, for example getType(7), and the catch returns
                // OTHER.
                values().first { it.idWorkoutEffortType == integer }
            } catch (exception: Exception) {
                OTHER
            }
        }
    }
}
