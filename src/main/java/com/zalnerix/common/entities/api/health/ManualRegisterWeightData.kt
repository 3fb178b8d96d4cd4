package com.zalnerix.common.entities.api.health

/** A weighing that the member types in: the date as yyyy-MM-dd, kilograms, centimetres and percentages. */
data class ManualRegisterWeightData(
    val date: String,
    val weight: Double,
    val height: Int,
    val fatPercentage: Double,
    val muscleMass: Double,
    val imc: Double,
)
