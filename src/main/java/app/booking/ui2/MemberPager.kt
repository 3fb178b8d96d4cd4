package app.booking.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.booking.schedule.AssistantsViewModel
import app.booking.schedule.BaseViewModel
import app.booking.schedule.OtherAssistantsUiState
import app.booking.schedule.SelectAssistantByIndexJob
import app.runtime.KotlinHelpers
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One page of the other members' pager: the member's public name and the social profiles the member shows. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AssistantPagerItem(member: MemberPublicProfile, pagerState: PagerState, onClick: (MemberPublicProfile) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onClick(member) }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(member.publicName.orEmpty())
        member.instagram?.takeIf { it.isNotEmpty() }?.let { Text("Instagram $it") }
        member.tiktok?.takeIf { it.isNotEmpty() }?.let { Text("TikTok $it") }
    }
}

/**
 * The pager turned to another page: its member becomes the selected one (unless the pager is on its way to a member
 * picked in the list), and the list below scrolls to the member's row of [columns], each [rowHeight] pixels high.
 */
@OptIn(ExperimentalPagerApi::class)
class PageChangeEffect(
    private val viewModel: BaseViewModel,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val stateHolder: State<OtherAssistantsUiState>,
    private val columns: Int,
    private val rowHeight: Float,
    private val scrollState: ScrollState,
    private val rowState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (stateHolder.value.indexToScroll != null) return
        val vm = viewModel as AssistantsViewModel
        val page = pagerState.currentPage
        if (page !in vm.otherAssistants.indices) return
        KotlinHelpers.launch(vm.viewModelScope, null, null, SelectAssistantByIndexJob(vm, page, null), 3)
        rowState.value = page / columns
        scope.launch { scrollState.animateScrollTo((rowState.value * rowHeight).toInt()) }
    }
}

/** A member was picked in the list: the pager turns to the member's page (ScheduleRefreshLambda). */
@OptIn(ExperimentalPagerApi::class)
class AssistantToAddEffect(
    private val stateHolder: State<OtherAssistantsUiState>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val viewModel: BaseViewModel,
    private val columns: Int,
    private val rowState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val index = stateHolder.value.indexToScroll ?: return
        scope.launch(block = ScheduleRefreshLambda(pagerState, index, viewModel, columns, rowState))
    }
}
