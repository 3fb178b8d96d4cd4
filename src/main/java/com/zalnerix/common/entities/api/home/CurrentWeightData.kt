package com.zalnerix.common.entities.api.home

/**
 * The member's latest weighing: its weight in kilograms and its date (yyyy-MM-dd), with the muscle
 * mass and body fat when the weighing measured them (0 when it did not).
 */
data class CurrentWeightData(val weight: Double = 0.0, val date: String? = null, val massMuscle: Double = 0.0, val massFat: Double = 0.0)
