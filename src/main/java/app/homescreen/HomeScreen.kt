/*
 * Collects the view model's UI state and shows one of three views: the pending poll, the
 * customised home list, or a loading indicator while neither is present. A LaunchedEffect keyed on
 * the state opens at most one prompt each time the state changes, then calls checkPendingPrompts.
 * Lifecycle events go to a PollActionHandler, and the colours from the settings repository are
 * passed on as packed Long values.
 */
package app.homescreen

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import actions.OpenFaceRecognition
import actions.OpenIcebreaker
import actions.ShowRewardsTutorial
import app.compose.OnLifecycleEvent
import app.home3.HomeTabItemContent
import app.home3.HomeTabSectionList
import app.home3.PollActionHandler
import app.navigation3.NavigationActionHandler
import app.ui.state.UiState
import components.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import poll.ui.PollExperienceViewModel

/**
 * The home tab: what [viewModel] decides to show, in its order: a pending poll, or the center's
 * home sections under the head of the home. The prompts it asks for once (face enrolment, rewards
 * tutorial, public profile) are opened, then the home goes on. Taps go to [onAction].
 */
@Composable
fun HomeScreen(
    viewModel: PollExperienceViewModel = koinViewModel(),
    context: Context = LocalContext.current,
    onAction: (Any?) -> Any? = remember(viewModel) {
        // The default handler passes only UiState actions to NavigationActionHandler; any other
        // action yields null and is dropped.
        NavigationActionHandler(context, viewModel).let { handler -> { action: Any? -> (action as? UiState)?.let(handler) } }
    },
) {
    // Remembered per view model, so the same handler receives every lifecycle event across
    // recompositions.
    val lifecycle = remember(viewModel) { PollActionHandler(viewModel, 3) }
    OnLifecycleEvent { lifecycle(it) }
    val state by viewModel.uiState.collectAsState()
    val colors = viewModel.settingsRepository.colors
    // Color.value is the packed ULong form; toLong keeps the same bits, so callees can rebuild the
    // colour from the Long.
    val startColor = Color(colors.primaryColor()).value.toLong()
    val endColor = Color(colors.secondaryColor()).value.toLong()
    LaunchedEffect(state) {
        // Checks run in priority order: face, then rewards, then public profile. If both face and
        // rewards are true, only the face prompt opens on this run.
        val prompt = when {
            state.showFacialRecognitionPrompt -> OpenFaceRecognition
            state.showRewardsPrompt -> ShowRewardsTutorial
            state.showPublicProfilePrompt -> OpenIcebreaker
            else -> return@LaunchedEffect
        }
        onAction(prompt)
        // Runs only after a prompt was chosen, because the early return above skips it when no
        // flag is set.
        viewModel.checkPendingPrompts()
    }
    val poll = state.poll
    val home = state.homeTabCustomization
    // The poll takes precedence, so when both poll and home are non-null only the poll is shown.
    when {
        poll != null -> HomePoll(poll, viewModel, startColor)
        home != null -> LazyColumn {
            // The head content is built during composition and invoked inside the item with the
            // lazy item scope as receiver.
            val head = HomeTabItemContent(true, true, onAction, 0)
            item { head(this) }
            val sections = HomeTabSectionList(home.sections, onAction, startColor, endColor)
            // One lazy item per section; the index selects the section inside the list content.
            items(home.sections.size) { sections(this, it) }
            item { Spacer(Modifier.size(64.dp)) }
        }
        else -> LoadingIndicator(color = startColor)
    }
}
