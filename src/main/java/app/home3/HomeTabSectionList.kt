/*
 * Renders the home-tab section at a given list index, choosing the composable from the ordinal of
 * the section's type. Ordinals 1 to 4 wrap onAction in ClickCallback or TabAction handlers, each
 * tagged with its own integer code. Ordinal 0 hands onAction over unwrapped, and any other ordinal
 * draws nothing. Every branch also gets the section and the start and end gradient colors.
 */
package app.home3

import actions.TabAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.composables.ClickCallback
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import rewards.rewardsHomeSection
import app.home.ui.HomeSectionContent
import app.home2.HomeTabSection as MembershipSection
import theme.AppTheme

class HomeTabSectionList(
    private val sections: List<HomeTabSection>,
    private val onAction: (Any?) -> Any?,
    private val startColor: Long,
    private val endColor: Long,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        itemIndex: Int,
    ) {
        val section = this.sections[itemIndex]
        // Matching on ordinal ties rendering to declaration order: reordering or inserting
        // constants in the type's enum changes which branch each section takes.
        when (section.type.ordinal) {
            1 -> {
                // Handlers are remembered keyed on onAction, so they survive recomposition and are
                // rebuilt only when onAction changes. The codes here span 10 to 22 with no
                // repeats, and none clash with the 6 to 8 and 23 to 25 used by HomeTabItemContent.
                val onSectionDisabled = remember(onAction) { ClickCallback(21, onAction) }
                val onSuccess = remember(onAction) { ClickCallback(22, onAction) }
                val onSessionsLoaded = remember(onAction) { TabAction(13, onAction) }
                val onBookedSession = remember(onAction) { TabAction(14, onAction) }
                HomeSectionContent.HomeSection(
                        section,
                        this.startColor,
                        this.endColor,
                        onSectionDisabled,
                        onSuccess,
                        onSessionsLoaded,
                        onBookedSession,
                )
            }
            2 -> {
                val onInvitePeopleToFreeze = remember(onAction) { TabAction(15, onAction) }
                val onInvitePeopleFromResumeMembership = remember(onAction) { TabAction(16, onAction) }
                MembershipSection(
                        section,
                        this.startColor,
                        this.endColor,
                        onInvitePeopleToFreeze,
                        onInvitePeopleFromResumeMembership,
                )
            }
            3 -> {
                val onCardClickEmptyState = remember(onAction) { ClickCallback(17, onAction) }
                val onCardClickOverlap = remember(onAction) { ClickCallback(18, onAction) }
                val onCardClick = remember(onAction) { ClickCallback(19, onAction) }
                // This branch mixes three ClickCallback handlers with one TabAction, code 11,
                // which is passed last.
                val onSubscriptionCardClick = remember(onAction) { TabAction(11, onAction) }
                AppTheme.CardsHomeSection(
                        section,
                        this.startColor,
                        this.endColor,
                        onCardClickEmptyState,
                        onCardClickOverlap,
                        onCardClick,
                        onSubscriptionCardClick,
                )
            }
            0 -> {
                com.bumptech.glide.e_2.v(
                        section,
                        this.startColor,
                        this.endColor,
                        this.onAction,
                )
            }
            4 -> {
                val onReportClick = remember(onAction) { TabAction(10, onAction) }
                val onAllResumeActivities = remember(onAction) { TabAction(12, onAction) }
                val onActivityClick = remember(onAction) { ClickCallback(20, onAction) }
                // The three handlers are passed by position, and the section and colors by name.
                rewardsHomeSection(
                        onReportClick,
                        onAllResumeActivities,
                        onActivityClick,
                        section = section,
                        startColor = this.startColor,
                        endColor = this.endColor,
                )
            }
            else -> {}
        }
    }
}
