package com.zalnerix.common.entities.api.workout

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie

/** The series of one exercise the member did in a date range. */
data class HistoricalExerciseListDto(val series: List<HistoricalSerie> = emptyList())
