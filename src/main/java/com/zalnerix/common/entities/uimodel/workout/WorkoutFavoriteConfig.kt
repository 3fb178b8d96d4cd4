package com.zalnerix.common.entities.uimodel.workout

/** Marks a workout as a favourite or not. */
data class WorkoutFavoriteConfig(val isFavorite: Boolean = false)
