/*
 * Renders a home poll as a column: title, first question, a row of answer chips with one
 * remembered selection, a send button and a later button. The selection is held in composition
 * state keyed by the poll id. The send action reads that state through the holder it is given, and
 * both buttons reach the view model through PollActionHandler instances created with different
 * ints.
 */
package app.homescreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.home3.PollActionHandler
import com.zalnerix.common.entities.api.polls.PollDataItem
import components.ActionButton
import poll.ui.PollExperienceViewModel
import polls.PollIdInvoker
import polls.PollSubmitAction
import theme.sectionTitleStyle

/**
 * A poll the center asks the member on the home: its first question with its answers to pick one
 * of, sent with the button; or let go for now.
 */
@Composable
fun HomePoll(poll: PollDataItem, viewModel: PollExperienceViewModel, color: Long) {
    // -1 means nothing is picked. Keying on idPoll resets the choice when a new poll arrives,
    // while recompositions of the same poll keep it.
    val selected = remember(poll.idPoll) { mutableIntStateOf(-1) }
    // Questions after the first are not shown; with no question the text is empty and no chips
    // appear.
    val question = poll.questions.firstOrNull()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(poll.title ?: poll.infoDetail?.name.orEmpty(), style = sectionTitleStyle())
        Text(question?.question.orEmpty())
        Row {
            // Selection compares answer.icon, so tapping an answer whose icon is 3 sets intValue
            // to 3, and two answers sharing an icon would show selected together.
            for (answer in question?.answers.orEmpty()) FilterChip(
                selected = selected.intValue == answer.icon,
                onClick = { selected.intValue = answer.icon },
                label = { Text(answer.answer ?: answer.icon.toString()) },
                modifier = Modifier.padding(end = 8.dp),
            )
        }
        val context = LocalContext.current
        // The selection holder itself, not its current value, goes to PollSubmitAction, so the
        // action sees the pick made by the time of the tap.
        ActionButton(Modifier.fillMaxWidth().padding(top = 16.dp), stringResource(R.string.poll_send), color, 0xFFFFFFFF shl 32,
            PollSubmitAction(PollActionHandler(viewModel, 1), poll, context, selected, 1))
        // Later goes through PollIdInvoker with the poll and a handler built with 2, separate from
        // the send path.
        TextButton(onClick = PollIdInvoker(PollActionHandler(viewModel, 2)::invoke, poll, 1)) { Text(stringResource(R.string.poll_later)) }
    }
}
