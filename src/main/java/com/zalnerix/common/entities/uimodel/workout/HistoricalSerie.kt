package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/** One series of an exercise as the member did it, on [dateCompleted] (server time). */
data class HistoricalSerie(
    val dateCompleted: String = "",
    val numberSerie: Int = 0,
    val volumeValue: String = "0",
    val volumeType: WorkoutVolumenType = WorkoutVolumenType.REPETITIONS,
    val intensityValue: String = "0",
    val intensityType: WorkoutIntensityType = WorkoutIntensityType.KILOGRAMS,
)
