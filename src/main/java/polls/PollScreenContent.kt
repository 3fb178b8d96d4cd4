/*
 * Lays out a poll detail screen as lazy-list items: a header, a rating section and a comment
 * section, then a staff section when the poll lists available staff, then a mode-1 footer. editor
 * and answersState are passed to the rating, comment and staff parts, and answersState also goes
 * to the footer.
 */
package polls

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import kotlin.jvm.internal.Ref
import poll.ui.PollExperienceRewardsUiState
import poll.ui.PollQuestionsViewModel

class PollScreenContent(
    private val item: PollDataItem,
    private val onVote: (String) -> Unit,
    private val title: String,
    private val timeZone: TimeZoneData,
    private val lastUpdate: Long,
    private val editor: PollQuestionsViewModel,
    private val answersState: MutableState<PollExperienceRewardsUiState>,
    private val loadingState: MutableState<Boolean>,
    private val staffState: State<PollExperienceRewardsUiState>,
    private val expandedState: MutableState<Boolean>,
    private val pollId: Long,
    private val onNavigate: (String) -> Unit,
    private val extra: Ref.ObjectRef<*>,
    private val onDismiss: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        listScope.item { PollDetailHeader(item, onVote, title, timeZone) }
        listScope.item { PollRatingSection(lastUpdate, editor, answersState) }
        listScope.item { PollCommentSection(editor, answersState) }
        val availableStaff = item.staffAvailable
        if (!availableStaff.isEmpty()) {
            listScope.item { StaffSectionHeader(loadingState, staffState) }
            // Staff rows and the search field appear only while loadingState is true; otherwise
            // only the section header is shown.
            if (loadingState.value) {
                // The search field needs more than five staff: six shows it, five does not.
                if (item.staffAvailable.size > 5) {
                    listScope.item { StaffSearchField(expandedState, editor, item) }
                }
                // Choose list source: use staffList if non-empty, else fallback availableStaff
                val staff = answersState.value.staffList.ifEmpty { availableStaff }
                listScope.items(staff, contentType = NoOpCallback) { staffMember ->
                    StaffRow(lastUpdate, staffMember, answersState, editor)
                }
            }
        }
        // A Ref.ObjectRef selects the mode-1 constructor, so the footer reads answersState as
        // PollExperienceRewardsUiState, which matches its declared type.
        val footer = PollListItemContent(
            lastUpdate,
            pollId,
            answersState,
            onNavigate,
            item,
            extra,
            onDismiss
        )
        listScope.item { footer.renderItem(this) }
    }
}
