package com.zalnerix.common.entities.api.home

/** The member's latest weighing: its weight in kilograms and its date (yyyy-MM-dd). */
data class CurrentWeightData(val weight: Double = 0.0, val date: String? = null)
