package app.weight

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
            // The height is passed in the age slot of the saver, so the entry carries the height
            // value there.
            ManualWeightSaver(owner, date, weight, height, bodyFat, muscleMass, water).save()
        }
        val success = sendWeightManual is Success
        if (success) {
            val heightDouble = height.toDouble()
            // Local settings are written only after the server accepted the entry and only when
            // the height changed.
            if (owner.settingsRepository.getPersonalDataSettings().height != heightDouble) {
                val personalDataSettings = owner.settingsRepository.getPersonalDataSettings()
                personalDataSettings.height = heightDouble
                owner.settingsRepository.savePersonalDataSettings(personalDataSettings)
            }
        }
        // Runs on both outcomes, so the health test repository always learns whether the send
        // succeeded.
        owner.healthTestRepository.i(success)
    }
}
