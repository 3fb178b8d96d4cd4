package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import java.io.Serializable

/**
 * What the workout details screen shows: the exercise under its title, the ways it can be done and
 * the series done before, and whether it may be edited, validated or changed.
 */
data class WorkoutDetailsData @JvmOverloads constructor(
    val exercise: Exercise,
    val title: String?,
    val executions: ArrayList<Execution> = arrayListOf(),
    val series: ArrayList<HistoricalSession> = arrayListOf(),
    val isEditable: Boolean = true,
    val hideValidate: Boolean = false,
    val hideEditCompontents: Boolean = false,
) : Serializable
