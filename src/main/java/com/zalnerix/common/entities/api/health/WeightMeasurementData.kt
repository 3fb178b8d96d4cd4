package com.zalnerix.common.entities.api.health

/**
 * One weighing of the scale as the server stores it: the body composition in kilograms and
 * percentages, the date of the weighing, and what the scale measured beside it (0 or null when it
 * gave nothing).
 */
data class WeightMeasurementData(
    val weight: Float,
    val boneMass: Float,
    val imc: Float,
    val metabolicAge: Int,
    val muscleMass: Float,
    val percentageWater: Float,
    val calories: Float,
    val bodyFat: Float,
    val adiposity: Float,
    val protein: Int,
    val basalMetabolism: Float,
    val subcutaneousFat: Int,
    val date: String?,
    val deviceName: String?,
    val deviceMac: String?,
    val heartRate: Int,
    val impedance: Int,
)
