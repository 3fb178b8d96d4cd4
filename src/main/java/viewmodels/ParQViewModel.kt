package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import app.common.SingleLiveEvent
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.suspend.machine.HealthTestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** View model of the PAR-Q screen: [uiState] gets the member's questionnaire, or null when it could not be loaded. */
class ParQViewModel(
    val loginRepository: LoginRepository,
    val settingsRepository: SettingsRepository,
    val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    val uiState = SingleLiveEvent()

    fun loadParQ() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { healthTestRepository.getParq11Test(loginRepository.session.userId()) }
            uiState.value = (result as? ApiResult.Success)?.data
        }
    }
}
