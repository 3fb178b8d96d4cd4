package com.zalnerix.common.entities.api.training.historical

import java.io.Serializable

/** A past doing of an exercise: its workout and detail, and how it was done. */
data class HistoricalSession(
    val idWorkoutHeader: Int,
    val idDetail: Long,
    val idExecutionsExercise: Int,
) : Serializable
