package app.home3

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import poll.ui.PollExperienceViewModel

/** Sends the member's answers; once the server has them the next poll or the home shows, else the poll again. */
suspend fun PollExperienceViewModel.pollAnswer(params: ParamsAnswerPoll) =
    if (pollsRepository.postAnswer(params)) removePoll(params.idPoll) else emitPollState()

/** The member let the poll go: the server is told, and the next poll or the home shows. */
suspend fun PollExperienceViewModel.checkPendingPrompts(idPoll: String) {
    pollsRepository.confirmPoll(idPoll)
    removePoll(idPoll)
}
