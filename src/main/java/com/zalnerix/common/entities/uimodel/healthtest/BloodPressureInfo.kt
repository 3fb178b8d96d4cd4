package com.zalnerix.common.entities.uimodel.healthtest

/** The blood-pressure readings shown on the test screen. */
data class BloodPressureInfo(val values: List<BloodPressureValue>)
