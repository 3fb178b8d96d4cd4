/*
 * Maps an integer id to an exercise state with an optional icon drawable, which PENDING lacks.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

enum class StateExercise(val idStateExercise: Int, val iconResource: Int? = null) {
    PENDING(1), COMPLETED(2, R.drawable.ic_completed), CANCELED(3, R.drawable.ic_canceled);

    companion object {
        /**
         * Ids 2 and 3 match directly, while null, 1 or any other value gives PENDING.
         */
        fun getType(integer: Int?): StateExercise {
            return when (integer) {
                COMPLETED.idStateExercise -> COMPLETED
                CANCELED.idStateExercise -> CANCELED
                else -> PENDING
            }
        }
    }
}
