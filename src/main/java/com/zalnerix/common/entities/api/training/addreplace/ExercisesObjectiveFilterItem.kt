package com.zalnerix.common.entities.api.training.addreplace

import java.io.Serializable

/** An exercise of the bank as the add-or-replace filter lists it: its title and muscle group. */
data class ExercisesObjectiveFilterItem(
    val idExercise: Int = 0,
    val title: String = "",
    val idGroupMuscle: Int = 0,
    val groupMuscle: String = "",
) : Serializable
