package app.diet

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends the member's answers; once the server has them, the poll leaves the queue. */
class AnswerPollCoroutine(val viewModel: PollsViewModel, val params: ParamsAnswerPoll, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        val sent = viewModel.pollsRepository.postAnswer(params)
        viewModel.loadingState.value = false
        viewModel.answerResult.value = sent
        if (sent) viewModel.removePoll(params.idPoll) else viewModel.errorState.value = true
    }
}

/** Fetches the pending polls into the queue and shows poll [idPoll], or the first one. */
class LoadPollCoroutine(val viewModel: PollsViewModel, val idPoll: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        val polls = viewModel.pollsRepository.getPolls()
        viewModel.loadingState.value = false
        viewModel.polls.clear()
        viewModel.polls.addAll(polls.sortedByDescending { it.idPoll == idPoll })
        if (polls.isEmpty()) viewModel.allAnswered.value = true else viewModel.currentPoll.value = viewModel.polls[0]
    }
}
