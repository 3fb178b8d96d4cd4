package com.zalnerix.common.entities.api.healthtest.vo2test

/** One VO2max test result on [date]. */
data class V02TestItem(val date: String, val vo2: Double)
