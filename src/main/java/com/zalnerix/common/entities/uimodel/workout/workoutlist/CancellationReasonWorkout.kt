/*
 * Maps an integer id to the reason a workout was cancelled.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class CancellationReasonWorkout(val idCancellationReason: Int) {
    TOO_DIFFICULT(1), DONT_UNDERSTAND(2), NOT_SUITABLE_FOR_ME(3), LACK_OF_MATERIAL_OR_SPACE(4), BE_INJURED(
        5
    );

    companion object {
        /**
         * Ids 2 to 5 each pick their own entry, while 1 and any other value, such as 0 or 9, fall
         * through to TOO_DIFFICULT.
         */
        fun getType(integer: Int) = when (integer) {
            DONT_UNDERSTAND.idCancellationReason -> DONT_UNDERSTAND
            NOT_SUITABLE_FOR_ME.idCancellationReason -> NOT_SUITABLE_FOR_ME
            LACK_OF_MATERIAL_OR_SPACE.idCancellationReason -> LACK_OF_MATERIAL_OR_SPACE
            BE_INJURED.idCancellationReason -> BE_INJURED
            else -> TOO_DIFFICULT
        }
    }
}
