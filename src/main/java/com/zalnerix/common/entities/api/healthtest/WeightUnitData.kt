package com.zalnerix.common.entities.api.healthtest

/**
 * One weighing from the history, values in metric units; [dateScale] is local time and
 * [dateScaleUTC] the same moment in UTC.
 */
data class WeightUnitData(
    val adiposity: Double,
    val adiposityText: String,
    val adiposityLevel: Int,
    val adiposityLevelText: String,
    val dailyCalories: Double,
    val dateScale: String,
    val dateScaleUTC: String,
    val id: String,
    val imc: Double,
    val imcText: String,
    val massBone: Double,
    val massBoneText: String,
    val massFat: Double,
    val massFatText: String,
    val massMuscle: Double,
    val massMuscleText: String,
    val metabolicAge: Int,
    val metabolicAgeText: String,
    val tmb: Double,
    val water: Double,
    val waterText: String,
    val waterLevel: Int,
    val weight: Double,
)
