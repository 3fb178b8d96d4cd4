package com.zalnerix.common.entities.uimodel.workout

/** A routine objective to filter the workouts by, under its [name]. */
data class FitnessObjective(val name: String)
