package com.zalnerix.common.entities.api.healthtest

/**
 * One weighing from the history, values in metric units; [dateScale] is local time and
 * [dateScaleUTC] the same moment in UTC.
 */
data class WeightUnitData(
    val adiposity: Double,
    val dailyCalories: Double,
    val dateScale: String,
    val dateScaleUTC: String,
    val id: String,
    val imc: Double,
    val massBone: Double,
    val massFat: Double,
    val massMuscle: Double,
    val tmb: Double,
    val water: Double,
    val weight: Double,
)
