package com.zalnerix.common.entities.uimodel.workout.workoutlist

/**
 * Only name and isFavorite are required; details is a mutable list that callers may fill after
 * construction or replace, since it is a var.
 */
data class WorkoutUiData(
    val name: String,
    val description: String? = null,
    val urlImage: String? = null,
    val urlThumbnailImage: String? = null,
    val isFavorite: Boolean,
    var details: ArrayList<WorkoutItem> = ArrayList<WorkoutItem>()
)
