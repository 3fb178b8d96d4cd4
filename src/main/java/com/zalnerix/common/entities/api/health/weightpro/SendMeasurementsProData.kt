package com.zalnerix.common.entities.api.health.weightpro

/**
 * A body-composition weighing as the server stores it: bfr body fat rate, bmi, bmr basal
 * metabolism, uvi visceral fat, vwc water percentage.
 */
data class SendMeasurementsProData(
    val bfr: Float,
    val bmi: Float,
    val bmr: Float,
    val dateScale: String,
    val detail: SendMeasurementsProDetail,
    val height: Float,
    val musleMass: Float,
    val uvi: Float,
    val vwc: Float,
    val weight: Float,
    val boneMass: Float,
)
