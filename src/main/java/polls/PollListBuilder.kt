/*
 * Fills a lazy list for a custom poll: a header item, one CustomPollRow per entry of
 * answersState's customPoll, and a mode-0 footer. The rows are taken from the state value when
 * invoke runs, and the footer shares answersState and statsState.
 */
package polls

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.polls.PollDataItem
import poll.ui.CustomPollState
import poll.ui.PollQuestionsViewModel

class PollListBuilder(
    private val onSelect: (String) -> Unit,
    private val item: PollDataItem,
    private val answersState: MutableState<CustomPollState>,
    private val primaryColor: Long,
    private val statsState: PollQuestionsViewModel,
    private val secondaryColor: Long,
    private val onVote: (String) -> Unit,
    private val onRetry: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        listScope.item { CustomPollHeader(onSelect, item) }
        val polls = answersState.value.customPoll
        listScope.items(polls, contentType = NoOpCallback) { poll ->
            CustomPollRow(poll, primaryColor, statsState)
        }
        // Seven arguments with a PollQuestionsViewModel select mode 0, whose render casts
        // answersState to CustomPollState, which matches its declared type here.
        val footer = PollListItemContent(
            primaryColor,
            secondaryColor,
            answersState,
            statsState,
            onVote,
            onRetry,
            item
        )
        listScope.item { footer.renderItem(this) }
    }
}
