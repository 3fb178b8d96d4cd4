package com.zalnerix.common.entities.api.diet

/** The member's data a new diet is generated from, as the server takes it. */
data class GenerateDiet(
    val gender: Int,
    val birth_date: String,
    val height: Int,
    val weight: Double,
    val activity_level: Int,
    val fitness_goal: Int,
    val workout_schedule: Int,
)
