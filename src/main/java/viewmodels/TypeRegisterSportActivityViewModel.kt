package viewmodels

import androidx.lifecycle.ViewModel
import app.session2.SettingsRepository

/** The choice between logging an activity and a sport: it is drawn in the centre's colours. */
class TypeRegisterSportActivityViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {
    val settings: SettingsRepository.Colors get() = settingsRepository.colors
}
