/*
 * Keeps the rewards home state in one StateFlow. The state is loaded once when the view model is
 * created and loaded again after each redeem the service accepts. loadHomeState reads the settings
 * and then the rewards available to redeem. If either read throws, neither result is applied. A
 * refused redeem only raises redeemRefused.
 */
package rewards.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rewards.repository.RewardsRepository

/** The rewards screen: the member's points and the rewards to redeem, and redeeming one. */
class HomeViewModel(private val rewardsRepository: RewardsRepository) : ViewModel() {
    private val state = MutableStateFlow(RewardsHomeState())
    val homeState: StateFlow<RewardsHomeState> = state

    init {
        viewModelScope.launch { loadHomeState(this@HomeViewModel) }
    }

    /** Asks for [product]; the points and rewards are read again when the service takes it. */
    fun redeem(product: RewardRedeemProduct) {
        viewModelScope.launch {
            // A thrown exception counts as a refusal, the same as a false answer.
            if (runCatching { rewardsRepository.putRewardParams(product.idRedeem) }.getOrDefault(false)) loadHomeState(this@HomeViewModel)
            else state.value = state.value.copy(redeemRefused = true)
        }
    }

    companion object {
        @JvmStatic
        suspend fun loadHomeState(viewModel: HomeViewModel) {
            val repository = viewModel.rewardsRepository
            val loaded = runCatching {
                // The settings supply both the points and the ambassador link, so they are read
                // once for both.
                val settings = repository.getRewardsSettings()
                RewardsHomeState(false, settings.points, repository.getRedeemAvailable(), settings.urlAmbassador)
            }
            // On failure the fields loaded earlier stay as they were, and only loading is cleared
            // so the spinner goes away.
            viewModel.state.value = loaded.getOrElse { viewModel.state.value.copy(loading = false) }
        }
    }
}
