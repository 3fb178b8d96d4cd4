package com.zalnerix.common.entities.uimodel.healthtest

/** One reading as the screen shows it. */
data class BloodPressureValue(val date: String, val systoticPressure: Float, val diastoticPressure: Float, val fcr: Float)
