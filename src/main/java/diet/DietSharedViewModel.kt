package diet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session2.SettingsRepository

/** What the diet screens share: the member's settings and the events of the diet flow. */
class DietSharedViewModel(val settingsRepository: SettingsRepository) : ViewModel() {
    val events = MutableLiveData<DietActivityEvent>()

    sealed class DietActivityEvent {
        object RequestLOPD : DietActivityEvent()
    }
}
