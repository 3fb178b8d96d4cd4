package com.zalnerix.common.entities.api.diet

/** One diet of a day: the calories aimed at and eaten, and the share of each macronutrient. */
data class Diet(
    val kcalsObjetive: Double = 0.0,
    val kcalsCompleted: Double = 0.0,
    val proteinPercentage: Double = 0.0,
    val hydratesPercentage: Double = 0.0,
    val fatPercentage: Double = 0.0,
)
