/*
 * Keeps one experience survey's chosen poll id and star rating, exposed as a state flow, and posts
 * the answers through the polls repository, clearing the id once the server accepts them.
 */
package poll.ui

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import polls.PollsRepository

/** An experience survey: the poll picked, its stars, and the answers sent to the polls service. */
class DefaultViewModel : BasePollExperienceViewModel(), KoinComponent {
    private val pollsRepository: PollsRepository by inject()
    private val state = MutableStateFlow(PollExperienceRewardsUiState())
    private var pollId: String? = null

    override fun getUiState(): StateFlow<PollExperienceRewardsUiState> = state

    override fun selectPoll(pollId: String) {
        this.pollId = pollId
    }

    override fun removePollById(pollId: String) {
        if (this.pollId == pollId) this.pollId = null
    }

    override fun setStarRating(stars: Int) {
        // Only the star count changes; the other fields keep their current values.
        state.value = PollExperienceRewardsUiState.copy(state.value, stars, null, null, null, 14)
    }

    override fun submitRewards() = submitAnswers(state.value.feedbackText, emptyList<QuestionAndAnswer>())

    override fun submitAnswers(observations: String, answerDTOList: List<*>) {
        // With no poll selected, nothing is sent.
        val id = pollId ?: return
        // Entries that are not QuestionAndAnswer are dropped, and the observations with the stars
        // as text, such as "4", go last.
        val answers = answerDTOList.filterIsInstance<QuestionAndAnswer>() + QuestionAndAnswer(observations, state.value.starSelected.toString(), null)
        // The id is cleared only after a successful post, so a failed one can be sent again.
        viewModelScope.launch { if (pollsRepository.postAnswer(ParamsAnswerPoll(id, state.value.staffSelected, answers))) pollId = null }
    }
}
