package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.Exercise
import java.io.Serializable

/** Where an exercise is added to or replaced in a session: its workout, part, day and week, and the exercise replaced. */
data class AddOrReplaceBasicData @JvmOverloads constructor(
    val idWorkoutHeader: Int,
    val idPartWorkout: Int,
    val numberSessionDay: Int,
    val numberSessionWeek: Int,
    val exercise: Exercise? = null,
) : Serializable
