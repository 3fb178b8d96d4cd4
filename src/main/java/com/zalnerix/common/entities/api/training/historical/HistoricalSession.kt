package com.zalnerix.common.entities.api.training.historical

import java.io.Serializable

/** A past doing of an exercise: its workout and detail, how it was done, where and when. */
data class HistoricalSession(
    val idWorkoutHeader: Int,
    val idDetail: Long,
    val idExecutionsExercise: Int,
    val platform: Int = 0,
    val datePerformed: String? = null,
) : Serializable
