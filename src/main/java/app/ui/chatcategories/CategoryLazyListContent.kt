/*
 * Emits one chat category section into a lazy list. The order is a header entry from
 * ConversationSectionItem, a 16 dp spacer, the section-specific rows, and then a 100 dp spacer.
 * CategoryResults adds one row per schedule day followed by a retry entry, and Categories adds one
 * card per professional category. invoke must run inside a lazy list's content builder, because
 * each call appends entries to that scope in this fixed order.
 */
package app.ui.chatcategories

import androidx.compose.foundation.lazy.LazyListScope
import app.booking.ui2.LazyItemContent
import app.ui.chatcategories.NullResultFunction
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

internal class CategoryLazyListContent(
    private val sectionType: ChatSectionType,
    private val items: List<ProfessionalCategory>,
    private val sectionItems: List<ScheduleDay>,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val onSelect: (ProfessionalCategory) -> Unit,
    private val title: String,
    private val selectedIndex: Int,
    private val options: List<SubCategoryItem>,
    private val onOptionClick: (SubCategoryItem) -> Unit,
    private val enabled: Boolean,
    private val subtitle: String,
    private val onDismiss: (String) -> Unit,
    private val timeZone: TimeZoneData,
    private val timeoutMillis: Long,
    private val onRetry: () -> Unit
) {
    operator fun invoke(
        scope: LazyListScope
    ) {
        // The header object is built once per invoke and is then drawn inside a single list item.
        ConversationSectionItem(
            showHeader,
            showFooter,
            onSelect,
            title,
            sectionType,
            selectedIndex,
            options,
            onOptionClick,
            enabled,
            subtitle,
            onDismiss
        ).let {
            scope.item {
                it()
            }
        }

        scope.item {
            SpacerItem.Small(this)
        }

        // Only the first two section types add list entries
        when (sectionType) {
            ChatSectionType.CategoryResults -> {
                // A null key makes Compose key rows by position. With 3 schedule days, this adds
                // rows 0 to 2, and LazyItemContent receives each index to look up sectionItems.
                scope.items(
                    sectionItems.size,
                    key = null,
                    contentType = { index -> NullResultFunction.INSTANCE(sectionItems[index]) },
                    itemContent = LazyItemContent(
                        sectionItems,
                        onSelect,
                        timeZone,
                        1
                    )
                )
                // The retry entry always follows the result rows. It gets the selected index, the
                // timeout and the retry callback.
                scope.item {
                    ConversationRetryContent(
                        selectedIndex,
                        timeoutMillis,
                        onRetry
                    ).invoke()
                }
            }

            ChatSectionType.Categories -> {
                // One ProfessionalCategoryItem serves every row and looks up the category by
                // index. The selectedIndex value is passed as its tint color.
                val professionalCategoryItem = ProfessionalCategoryItem(
                    tintColor = selectedIndex,
                    items,
                    onSelect
                )

                scope.items(
                    items.size,
                    key = null,
                    contentType = { index -> NullResultFunction.INSTANCE_ALT(items[index]) },
                    itemContent = { index -> professionalCategoryItem(this, index) }
                )
            }
        }

        // The large trailing spacer is added whatever the section type.
        scope.item {
            SpacerItem.Large(this)
        }
    }

}
