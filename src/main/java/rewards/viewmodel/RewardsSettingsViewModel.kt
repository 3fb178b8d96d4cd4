package rewards.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.reward.rewardsSettings.RewardsSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import rewards.repository.RewardsRepository

/** The center's rewards settings, as the rewards service gives them (none while loading or when it fails). */
class RewardsSettingsViewModel(private val rewardsRepository: RewardsRepository) : ViewModel() {
    val settings = MutableStateFlow<RewardsSettings?>(null)

    init {
        viewModelScope.launch { loadSettings(this@RewardsSettingsViewModel) }
    }

    companion object {
        @JvmStatic
        suspend fun loadSettings(viewModel: RewardsSettingsViewModel) {
            viewModel.settings.value = runCatching { viewModel.rewardsRepository.getRewardsSettings() }.getOrNull()
        }
    }
}
