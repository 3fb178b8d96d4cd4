/*
 * Forwards one prebuilt measurement to the owner's sendWeightMeasurementsRepository and returns
 * its untyped result, which callers test for Success.
 */
package app.weight

import com.zalnerix.common.entities.api.health.WeightMeasurementData

class WeightMeasurementSaver(
    private val owner: WeightDetailViewModel,
    private val measurement: WeightMeasurementData,
) {
    suspend fun save(): Any {
        return owner.sendWeightMeasurementsRepository.sendWeightMeasurements(measurement)
    }
}
