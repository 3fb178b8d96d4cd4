package com.zalnerix.common.entities.api.workout.exercisesbank

/** The exercise bank at [version]: the version to ask for next time and its exercises. */
data class ExercisesBankVersions(
    val version: Int = 0,
    val exercises: List<ExerciseBankItem> = emptyList(),
)
