/*
 * Holds a workout as the workout list shows it and turns it into the API transfer object.
 * Top-level items live in details, and toWorkoutData expands each superseries into its exercises,
 * so the API receives one flat, numbered list.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutDataDto

data class WorkoutUiData(
    val name: String,
    val description: String? = null,
    val urlImage: String? = null,
    val urlThumbnailImage: String? = null,
    val isFavorite: Boolean,
    var details: ArrayList<WorkoutItem> = ArrayList<WorkoutItem>(),
    val idWorkout: String? = null,
)

/** The workout as the API takes it: every row in order, each superseries followed by its exercises. */
fun WorkoutUiData.toWorkoutData(): WorkoutDataDto {
    val rows = ArrayList<WorkoutBlockDetail>()
    details.forEach { item ->
        rows += item.toWorkoutBlockDetail().copy(order = rows.size)
        if (item is WorkoutSuperSerieItem) {
            item.exercises.forEach { exercise ->
                rows += exercise.copy(type = WorkoutItemType.EXERCISE_IN_SUPERSERIE, order = rows.size).toWorkoutBlockDetail()
            }
        }
    }
    return WorkoutDataDto(idWorkout, name, description, urlImage, urlThumbnailImage, isFavorite, rows)
}
