/*
 * Saves a manually entered weighing on the IO dispatcher and, only when the result is a Success,
 * copies the form height into the stored personal data if it differs. Either way the success flag
 * is posted to the owner's resultLiveData. The extension function below builds a HeightUpdater
 * from the form values and truncates height to an Int first.
 */
package app.weight

import app.common.ApiResult.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeightUpdater(
    private val owner: ManualWeightViewModel,
    private val height: Int,
    private val date: String,
    private val weight: Double,
    private val bodyFat: Double,
    private val muscleMass: Double,
    private val water: Double,
) {
    suspend fun update() {
        val sendWeightManual = withContext(Dispatchers.IO) {
            ManualWeightSaver(owner, date, weight, height, bodyFat, muscleMass, water).save()
        }
        val success = sendWeightManual is Success<*>
        if (success) {
            val heightDouble = height.toDouble()
            // Height is written back only when it differs from the stored value. For example, a
            // form height of 175.9 becomes 175 in the extension and 175.0 here, so a stored 175.0
            // is left as it is.
            if (owner.settingsRepository.getPersonalData().height != heightDouble) {
                val personalDataSettings = owner.settingsRepository.getPersonalData()
                personalDataSettings.height = heightDouble
                owner.settingsRepository.savePersonalData(personalDataSettings)
            }
        }
        // This runs after withContext returns, on the caller's context, and LiveData.setValue must
        // run on the main thread, so update has to be called from there.
        owner.resultLiveData.setValue(success)
    }
}

/**
 * Sends the weighing typed in the form: weight, muscle mass in kilograms, height in centimetres,
 * the date as yyyy-MM-dd; resultLiveData then tells whether the server accepted it.
 */
suspend fun ManualWeightViewModel.requestManualWeightRegister(
    weight: Double, imc: Double, fatPercentage: Double, muscleMass: Double, height: Double, date: String,
) = HeightUpdater(this, height.toInt(), date, weight, fatPercentage, muscleMass, imc).update()
