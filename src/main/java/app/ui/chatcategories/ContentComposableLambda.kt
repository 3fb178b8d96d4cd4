/*
 * Bundles every argument of a chat category list so it can be invoked later as a composable. When
 * invoked, it forwards sixteen of those arguments, in constructor order, to
 * ButtonBindingAdapter.ChatCategoryList.
 */
package app.ui.chatcategories

import androidx.compose.runtime.Composable
import app.ui.components.ButtonBindingAdapter
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

internal class ContentComposableLambda(
    private val enabled: Boolean,
    private val title: String,
    private val selectedIndex: Int,
    private val timeoutMillis: Long,
    private val subtitle: String,
    private val onSelect: (SubCategoryItem) -> Unit,
    private val showHeader: Boolean,
    private val options: List<ProfessionalCategory>,
    private val sectionType: ChatSectionType,
    private val onOptionClick: (ProfessionalCategory) -> Unit,
    private val showFooter: Boolean,
    private val onDismiss: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val sectionItems: List<ScheduleDay>,
    private val items: List<ScheduleDay>,
    private val timeZone: TimeZoneData,
    private val flags1: Int,
    private val flags2: Int
) {
    @Composable
    operator fun invoke()  {
        // Arguments are passed by position. Several share a type: enabled, showHeader and
        // showFooter are all Boolean, and title and subtitle are both String. Swapping any of
        // these would still compile but would change what the list shows.
        ButtonBindingAdapter.ChatCategoryList(
            enabled,
            title,
            selectedIndex,
            timeoutMillis,
            subtitle,
            onSelect,
            showHeader,
            options,
            sectionType,
            onOptionClick,
            showFooter,
            onDismiss,
            onRetry,
            sectionItems,
            items,
            timeZone
        )
    }

}
