package com.zalnerix.common.entities.api.healthtest.flexibility

/** One flexibility test: the reach in centimetres on [date]. */
data class FlexibilityTestItem(val date: String, val centimeters: Double)
