package app.settings

import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import kotlinx.coroutines.launch

/**
 * Sends the scale configuration the screen holds to the server: loadEvent then carries the saved
 * configuration, errorEvent the failure.
 */
fun DistanceUnitViewModel.saveConfig() {
    val config = basculeConfig.value ?: return
    viewModelScope.launch {
        when (val result = settingsRepository.updateBasculeConfig(config)) {
            is ApiResult.Success -> loadEvent.setValue(config)
            is ApiResult.Failure -> errorEvent.setValue(result.exception)
        }
    }
}
