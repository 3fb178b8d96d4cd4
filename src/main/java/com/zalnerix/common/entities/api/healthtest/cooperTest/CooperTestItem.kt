package com.zalnerix.common.entities.api.healthtest.cooperTest

/** One Cooper test: the metres run in twelve minutes on [date]. */
data class CooperTestItem(val date: String, val meters: Double, val vo2max: Double)
