/*
 * Holds the member's points history. A load starts at creation. The screen can also call
 * loadRewardHistories again, for example when the points change.
 */
package rewards.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rewards.repository.RewardsRepository

/** The member's points movements (RewardHistory), earned and spent, as the rewards service keeps them. */
class RewardsHistoryViewModel(private val rewardsRepository: RewardsRepository) : ViewModel() {
    private val state = MutableStateFlow(RewardsHistoryUiState(true, emptyList<Any>(), 2))
    val uiState: StateFlow<RewardsHistoryUiState> = state

    init {
        viewModelScope.launch { loadRewardHistories(this@RewardsHistoryViewModel) }
    }

    companion object {
        @JvmStatic
        suspend fun loadRewardHistories(viewModel: RewardsHistoryViewModel) {
            // A failure becomes an empty list. The screen then draws the same thing as it does for
            // a member with no movements.
            val histories = runCatching { viewModel.rewardsRepository.getRewardsHistory() }.getOrDefault(emptyList())
            viewModel.state.value = RewardsHistoryUiState(false, histories, 0)
        }
    }
}
