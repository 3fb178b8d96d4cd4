/*
 * Holds the member's referrals for the screen. One load starts when the view model is created. It
 * replaces the initial loading state with the loaded list.
 */
package rewards.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rewards.repository.RewardsRepository

/** The friends the member invited (ReferralData), as the rewards service tells how far each has come. */
class ReferralsViewModel(private val rewardsRepository: RewardsRepository) : ViewModel() {
    private val state = MutableStateFlow(ReferralsUiState(true, emptyList<Any>(), 2))
    val uiState: StateFlow<ReferralsUiState> = state

    init {
        viewModelScope.launch { loadReferrals(this@ReferralsViewModel) }
    }

    companion object {
        @JvmStatic
        suspend fun loadReferrals(viewModel: ReferralsViewModel) {
            // A failed request becomes an empty list, so the screen shows a failure the same way
            // as having no referrals.
            val referrals = runCatching { viewModel.rewardsRepository.getReferrals() }.getOrDefault(emptyList())
            viewModel.state.value = ReferralsUiState(false, referrals, 0)
        }
    }
}
