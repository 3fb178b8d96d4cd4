package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session2.SettingsRepository

/**
 * What the calendar's log screens share: the centre's colours they are drawn in, and [filterSportsFlow], which
 * tells them that the chosen sports changed.
 */
class CalendarSharedViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {
    val settings: SettingsRepository.Colors get() = settingsRepository.colors
    val filterSportsFlow = MutableLiveData<Boolean>()
}
