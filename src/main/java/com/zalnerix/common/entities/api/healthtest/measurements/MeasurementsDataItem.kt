package com.zalnerix.common.entities.api.healthtest.measurements

/** One perimeter measured on [date] at the body part [type], in centimetres. */
data class MeasurementsDataItem(val id: String, val type: Int, val date: String, val perimeter: Double)
