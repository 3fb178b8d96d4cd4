/*
 * Renders the assistant picker once the UI state holds both a selected assistant and a non-empty
 * assistant list, and a centred loading indicator otherwise. A horizontal pager shows one
 * assistant per page, with arrow buttons that step it, followed by a count heading and a
 * scrollable block built from the same list. Two LaunchedEffect blocks tie the pager to the view
 * model: one restarts on each page change, the other when the state's indexToScroll changes. The
 * view model is cast to AssistantsViewModel in several places, so passing any other BaseViewModel
 * throws ClassCastException.
 */
package app.booking.ui2

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.schedule.AssistantsViewModel
import app.booking.schedule.BaseViewModel
import app.booking.schedule.OtherAssistantsUiState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import components.LoadingIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.subtitleTextStyle
import widgets.Separator

/**
 * Holds everything the content needs as constructor values, so invoke takes only the scaffold
 * padding; mode, itemSpacing and pageState are not read here but are passed on to the two effects.
 */
class MemberListContent(
    private val viewModel: BaseViewModel,
    private val stateHolder: State<OtherAssistantsUiState>,
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
    private val onMemberClick: Function1<MemberPublicProfile, Unit>,
    private val horizontalPadding: Float,
    private val memberId: Long,
    private val context: Context,
    private val mode: Int,
    private val itemSpacing: Float,
    private val pageState: MutableState<Int>,
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(
        p1: PaddingValues,
    ) {
        val state = stateHolder.value.assistantSelected
        val members = stateHolder.value.listAssistants
        // Both values must be present for the picker; a null selection or an empty list falls to
        // the loading branch below.
        if (state != null && members.isNotEmpty()) {
            // The pager starts on the view model's scrollIndex, which rememberPagerState uses only
            // on first composition.
            val pagerState = rememberPagerState((viewModel as AssistantsViewModel).scrollIndex)
            Column(
                modifier = Modifier
                    .padding(p1)
                    .background(colorResource(2131100462)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(
                        onClick = {
                            scope.launch {
                                // Clamped at 0, so tapping left on page 0 animates to page 0 and
                                // nothing moves.
                                pagerState.animateScrollToPage(maxOf(pagerState.currentPage - 1, 0))
                            }
                        },
                        modifier = Modifier.size(24.dp),
                    ) {
                        Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                    }
                    // The page count comes from the list read at the top of this invocation, while
                    // each page reads listAssistants[page] from the current state; each item gets
                    // the pager state and onMemberClick.
                    HorizontalPager(
                        count = members.size,
                        modifier = Modifier.weight(1f),
                        state = pagerState,
                    ) { page ->
                        AssistantPagerItem(
                            member = stateHolder.value.listAssistants[page],
                            pagerState = pagerState,
                            onClick = onMemberClick,
                        )
                    }
                    IconButton(
                        onClick = {
                            scope.launch {
                                // Clamped at lastIndex: with 5 assistants the last index is 4, so
                                // from page 4 min(5, 4) keeps the pager on page 4.
                                pagerState.animateScrollToPage(
                                    minOf(pagerState.currentPage + 1, stateHolder.value.listAssistants.lastIndex)
                                )
                            }
                        },
                        modifier = Modifier.size(24.dp),
                    ) {
                        Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    }
                }
                Separator(Modifier.padding(horizontal = 16.dp))
                Spacer(modifier = Modifier.height(24.dp))
                // The resource is formatted with the number of assistants as its argument.
                Text(
                    text = stringResource(2131953144, stateHolder.value.listAssistants.size),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = subtitleTextStyle(),
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .verticalScroll(scrollState),
                ) {
                    // Receives the padded modifier, the assistant list, memberId and the selected
                    // assistant; the trailing lambda forwards each value it gets to
                    // onMemberSelected with the stored context.
                    com.bumptech.glide.e_2.a(
                        Modifier.padding(horizontal = horizontalPadding.dp),
                        stateHolder.value.listAssistants,
                        memberId,
                        stateHolder.value.assistantSelected,
                    ) { (viewModel as AssistantsViewModel).onMemberSelected(context, it) }
                }
            }
            // Restarts whenever the current page changes, cancelling the previous run;
            // PageChangeEffect is the suspend block and receives the pager, scroll and page state
            // along with mode and itemSpacing.
            LaunchedEffect(
                pagerState.currentPage,
                PageChangeEffect(viewModel, pagerState, scope, stateHolder, mode, itemSpacing, scrollState, pageState),
            )
            // Keyed on indexToScroll, so it reruns only when that index changes, not on every
            // recomposition.
            LaunchedEffect(
                stateHolder.value.indexToScroll,
                AssistantToAddEffect(stateHolder, scope, pagerState, viewModel, mode, pageState),
            )
        } else {
            Box(
                modifier = Modifier
                    .padding(p1)
                    .fillMaxSize(),
            ) {
                LoadingIndicator(Modifier.align(Alignment.Center), memberId)
            }
        }
    }
}
