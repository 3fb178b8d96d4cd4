/*
 * Maps an item type id to its constant, and every id other than 2, 3 or 4 becomes BLOCK.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class WorkoutItemType(val idWorkoutItemType: Int) {
    BLOCK(1),
    EXERCISE(2),
    SUPERSERIES(3),
    EXERCISE_IN_SUPERSERIE(4);

    companion object {
        fun getType(id: Int): WorkoutItemType {
            // The when needs no exception handling, so getType(0) or getType(9) falls through to
            // BLOCK, the same as getType(1).
            return when (id) {
                EXERCISE.idWorkoutItemType -> {
                    EXERCISE
                }
                SUPERSERIES.idWorkoutItemType -> {
                    SUPERSERIES
                }
                EXERCISE_IN_SUPERSERIE.idWorkoutItemType -> {
                    EXERCISE_IN_SUPERSERIE
                }
                else -> {
                    BLOCK
                }
            }
        }
    }
}
