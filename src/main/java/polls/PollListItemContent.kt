/*
 * Renders the closing item of a poll list in one of two layouts. Each has a full-width
 * AlertDialogComposable whose enabled flag comes from answersState, then a full-width text button
 * that reports the poll id through onChange, then a footer spacer and 12 dp of space. The public
 * constructors only fix the mode number. renderItem reads the state during composition, so the
 * enabled flag follows later state changes.
 */
package polls

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.FooterSpacer
import app.ui.chatcategories.ActionCallback
import app.ui.buttons.TextActionButton
import app.ui.chatcategories.ActionCallback as ChatActionCallback
import app.ui.composables.AlertDialogComposable
import com.zalnerix.common.entities.api.polls.PollDataItem
import kotlin.jvm.internal.Ref
import poll.ui.CustomPollState
import poll.ui.PollExperienceRewardsUiState
import poll.ui.PollQuestionsViewModel

/**
 * mode selects the render branch and fixes the runtime type renderItem casts answersState and
 * statsState to: 0 expects CustomPollState and PollQuestionsViewModel, 1 expects
 * PollExperienceRewardsUiState and Ref.ObjectRef.
 */
class PollListItemContent private constructor(
    private val mode: Int,
    private val secondaryColor: Long,
    private val primaryColor: Long,
    private val answersState: State<*>,
    private val onSelect: (String) -> Unit,
    private val item: PollDataItem,
    private val statsState: Any,
    private val onChange: (String) -> Unit
) {

    /**
     * Taking a PollQuestionsViewModel fixes mode 0; answersState must hold a CustomPollState, or
     * renderItem throws ClassCastException.
     */
    constructor(
        secondaryColor: Long,
        primaryColor: Long,
        answersState: State<*>,
        statsState: PollQuestionsViewModel,
        onSelect: (String) -> Unit,
        onChange: (String) -> Unit,
        item: PollDataItem
    ) : this(0, secondaryColor, primaryColor, answersState, onSelect, item, statsState, onChange)

    /**
     * Taking a Ref.ObjectRef fixes mode 1; answersState must hold a PollExperienceRewardsUiState.
     */
    constructor(
        secondaryColor: Long,
        primaryColor: Long,
        answersState: State<*>,
        onSelect: (String) -> Unit,
        item: PollDataItem,
        statsState: Ref.ObjectRef<*>,
        onChange: (String) -> Unit
    ) : this(1, secondaryColor, primaryColor, answersState, onSelect, item, statsState, onChange)

    @Composable
    internal fun renderItem(lazyScope: LazyItemScope) {
        // Any mode other than 0 takes the second branch, so only the two constructors' values are
        // expected.
        when (mode) {
            0 -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 32.dp)
                val text = stringResource(2131953376)
                val state = answersState.value as CustomPollState
                // True only when no poll entry still has a null answerSelected, and an empty list
                // counts as all answered. With one answered entry and one unanswered entry the
                // result is false.
                val allAnswered = !state.customPoll.any { it.answerSelected == null }
                // ActionCallback and ChatActionCallback name the same imported class, built with
                // different arguments in each branch.
                AlertDialogComposable(
                    secondaryColor,
                    primaryColor,
                    modifier,
                    text,
                    ActionCallback(4, statsState as PollQuestionsViewModel, onSelect),
                    allAnswered
                )
                // Index 1 falls in PollIdInvoker's 0..7 range and item is non-null, so a click
                // always sends item.idPoll to onChange. The mode-1 branch uses index 3 with the
                // same effect.
                TextActionButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 42.dp),
                    stringResource(2131953429),
                    true,
                    color = secondaryColor,
                    onClick = PollIdInvoker(onChange, item, 1)
                )
                FooterSpacer()
                Spacer(Modifier.height(12.dp))
            }
            else -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                val text = stringResource(2131953375)
                // Any star count above zero enables the control; starSelected 0 leaves it
                // disabled.
                val enabled = (answersState.value as PollExperienceRewardsUiState).starSelected > 0
                AlertDialogComposable(
                    secondaryColor,
                    primaryColor,
                    modifier,
                    text,
                    ChatActionCallback(onSelect, item, statsState as Ref.ObjectRef<*>, answersState, 6),
                    enabled
                )
                TextActionButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 28.dp),
                    stringResource(2131951768),
                    true,
                    color = secondaryColor,
                    onClick = PollIdInvoker(onChange, item, 3)
                )
                FooterSpacer()
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
