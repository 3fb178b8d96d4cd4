package com.zalnerix.common.entities.api.healthtest.strengthtest

/** One strength test: the [weight] in kilograms lifted [repetitions] times in [exercise] on [dateTest]. */
data class StrengthTestDataItem(val exercise: String, val dateTest: String, val repetitions: Int, val weight: Double)
