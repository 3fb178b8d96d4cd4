@file:JvmName("WorkoutListWrapperKt")

package com.zalnerix.common.entities.api.workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

/** The exercise a row carries; a row without one gives an exercise named after the row. */
fun WorkoutBlockDetail.toWorkoutExerciseItem(): WorkoutExerciseItem =
    exercise ?: WorkoutExerciseItem(name = name, id = id, order = order)

/**
 * The rows as the screens show them: blocks, exercises and superseries, each superseries holding
 * the exercise rows that follow it.
 */
fun WorkoutDataDto.toWorkoutUiData(): WorkoutUiData {
    val items = ArrayList<WorkoutItem>()
    var superSerie: WorkoutSuperSerieItem? = null
    for (row in details.sortedBy { it.order }) {
        when (WorkoutItemType.getType(row.idWorkoutItemType)) {
            WorkoutItemType.BLOCK -> items += WorkoutBlockItem(row.name, row.id, WorkoutItemType.BLOCK, row.order, row.name)
            WorkoutItemType.EXERCISE -> items += row.toWorkoutExerciseItem()
            WorkoutItemType.SUPERSERIES -> {
                superSerie = WorkoutSuperSerieItem(row.name, row.id, WorkoutItemType.SUPERSERIES, row.order, row.numberOfSeries, row.restTime)
                items += superSerie
            }
            WorkoutItemType.EXERCISE_IN_SUPERSERIE -> superSerie?.exercises?.add(row.toWorkoutExerciseItem())
                ?: items.add(row.toWorkoutExerciseItem())
        }
    }
    return WorkoutUiData(name, description, urlImage, urlThumbnailImage, isFavorite, items, idWorkout)
}
