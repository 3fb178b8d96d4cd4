package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/**
 * One row of a workout: a block title, an exercise or a superseries, kept in [order].
 */
interface WorkoutItem {
    val name: String?
    val id: String?
    val type: WorkoutItemType
    val order: Int

    fun toWorkoutBlockDetail(): WorkoutBlockDetail
}
