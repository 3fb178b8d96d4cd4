package com.zalnerix.common.entities.api.health

/** A weighing of the scale sent for the member [username] at the center [centerId]. */
data class SendWeightMeasurementsData(val username: String, val centerId: Int, val measurement: WeightMeasurementData)
