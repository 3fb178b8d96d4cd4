/*
 * Wraps the entered values, in constructor order, in a ManualRegisterWeightData and hands it to
 * the owner's manualRegisterWeightRepository. It returns that call's result untyped and unchecked.
 */
package app.weight

import com.zalnerix.common.entities.api.health.ManualRegisterWeightData

class ManualWeightSaver(
    private val owner: ManualWeightViewModel,
    private val date: String,
    private val weight: Double,
    private val age: Int,
    private val bodyFat: Double,
    private val muscleMass: Double,
    private val water: Double,
) {
    suspend fun save(): Any {
        val manualRegisterWeightData = ManualRegisterWeightData(
            date,
            weight,
            age,
            bodyFat,
            muscleMass,
            water,
        )
        return owner.manualRegisterWeightRepository.sendManualWeight(manualRegisterWeightData)
    }
}
