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

/**
 * View model of the nutritional analysis screen: [uiState] gets the member's analyses, files to
 * download, or null when they could not be loaded.
 */
class NutritionalAnalysisViewModel(
    val loginRepository: LoginRepository,
    val settingsRepository: SettingsRepository,
    val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    val uiState = SingleLiveEvent()

    fun loadNutritionalAnalysis() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { healthTestRepository.getNutritionalAnalysis(loginRepository.session.userId()) }
            uiState.value = (result as? ApiResult.Success)?.data
        }
    }
}
