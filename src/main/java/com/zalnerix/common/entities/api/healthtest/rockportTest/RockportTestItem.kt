package com.zalnerix.common.entities.api.healthtest.rockportTest

/** One Rockport test: the walk's time and end heart rate, and the VO2max they give. */
data class RockportTestItem(val date: String, val minutes: Double, val heartRate: Int, val vo2max: Double)
