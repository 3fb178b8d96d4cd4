package com.zalnerix.common.entities.api.workout.exercisesbank

/** The exercise bank split by objective. */
data class ExercisesFilterBank(
    val rehabilitation: List<ExerciseBankItem> = emptyList(),
    val mobility: List<ExerciseBankItem> = emptyList(),
    val functionality: List<ExerciseBankItem> = emptyList(),
    val strength: List<ExerciseBankItem> = emptyList(),
)
