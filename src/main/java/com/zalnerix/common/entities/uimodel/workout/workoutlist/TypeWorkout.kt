/*
 * Maps an integer id to a kind of workout.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class TypeWorkout(val id: Int) {
    ROUTINE(1), WORKOUT(2);

    companion object {
        /**
         * Only 1 gives ROUTINE, and every other id gives WORKOUT.
         */
        fun getType(type: Int) = when (type) {
            ROUTINE.id -> ROUTINE
            else -> WORKOUT
        }
    }
}
