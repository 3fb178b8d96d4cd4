/*
 * Routes UI events to PollExperienceViewModel according to a kind code fixed at construction.
 * Kinds 0 and 2 take a poll id string, kind 1 takes a ParamsAnswerPoll, and any other kind takes a
 * Lifecycle.Event. An argument of another type fails the cast.
 */
package app.home3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import kotlinx.coroutines.launch
import poll.ui.PollExperienceViewModel
import poll.ui.PollExperienceUiState as UiState

class PollActionHandler : (Any?) -> Unit {
    private val kind: Int
    private val viewModel: PollExperienceViewModel

    constructor(viewModel: PollExperienceViewModel, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
    }

    override operator fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> invoke(p1 as String)
            1 -> {
                val poll = p1 as ParamsAnswerPoll
                // Loading state is set before the coroutine starts, so the UI shows loading while
                // pollAnswer runs in viewModelScope.
                viewModel.mutableUiState.value = UiState(isLoading = true)
                viewModel.viewModelScope.launch {
                    viewModel.pollAnswer(poll)
                }
            }
            2 -> invoke(p1 as String)
            else -> {
                val event = p1 as Lifecycle.Event
                when (event) {
                    // ON_CREATE clears startLoaded and shows loading, ON_RESUME reloads polls, and
                    // other events are ignored.
                    Lifecycle.Event.ON_CREATE -> {
                        viewModel.startLoaded.set(false)
                        viewModel.mutableUiState.value = UiState(isLoading = true)
                    }
                    Lifecycle.Event.ON_RESUME -> viewModel.loadPolls()
                    else -> {}
                }
            }
        }
    }

    fun invoke(idPoll: String) {
        when (this.kind) {
            // Kind 0 removes the poll directly. Kind 2 reaches the else branch, which shows
            // loading and then checks pending prompts.
            0 -> viewModel.removePoll(idPoll)
            else -> {
                viewModel.mutableUiState.value = UiState(isLoading = true)
                viewModel.viewModelScope.launch {
                    viewModel.checkPendingPrompts(idPoll)
                }
            }
        }
    }
}
