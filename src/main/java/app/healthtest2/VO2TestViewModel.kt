package app.healthtest2

import androidx.lifecycle.ViewModel
import app.common.SingleLiveEvent
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.suspend.machine.HealthTestRepository

/** View model of the VO2max test screen; each load's outcome is delivered once on [errorHandler]. */
class VO2TestViewModel(
    val loginRepository: LoginRepository,
    val settingsRepository: SettingsRepository,
    val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    val errorHandler = SingleLiveEvent()
}
