/*
 * Adds one lazy-list item holding a conversation section header: a list row with fixed icons, a
 * title, segmented tabs for the content type and an optional help banner. Row clicks are funnelled
 * into onTabClick with codes 1, 2 and 3, tab selection goes to onOptionClick, and the banner
 * forwards to onSubmitClick. The selected tab and the banner's texts both follow the ordinal of
 * contentType.
 */
package app.ui.chatcategories

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.model.ContentType
import app.compose.lambdas.InfoBanner
import app.compose.lambdas.ListItemRow
import theme.sectionTitleStyle
import app.ui.components.SegmentedTabs
import app.ui.compose.ListItemParams

fun LazyListScope.ConversationSectionItem(
    showIcon: Boolean,
    isActive: Boolean,
    onTabClick: (Int) -> Unit,
    title: String,
    contentType: ContentType,
    tintColor: Int,
    items: List<Any?>,
    onOptionClick: (Int) -> Unit,
    showHelp: Boolean,
    message: String,
    onSubmitClick: (String) -> Unit
) {
    item {
        // The leading icon is dropped entirely when showIcon is false; the trailing icon is always
        // shown.
        val leadingIcon = if (showIcon) 2131231153 else null
        val trailingIcon = 2131231059
        // Keyed on onTabClick, these wrappers keep the same instances across recompositions until
        // a new onTabClick arrives, so the row is not handed fresh lambdas each time.
        val onOptionsClick = remember(onTabClick) { { onTabClick(1) } }
        val onSubmit = remember(onTabClick) { { onTabClick(2) } }
        val onLeadingIconClick = remember(onTabClick) { { onTabClick(3) } }
        ListItemRow(
            ListItemParams(
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                selected = isActive,
                onOptionsClick = onOptionsClick,
                onSubmitClick = onSubmit,
                onLeadingIconClick = onLeadingIconClick
            )
        )
        val style = sectionTitleStyle()
        Text(
            title,
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
            style = style
        )
        SegmentedTabs(
            items = items,
            selectedIndex = contentType.ordinal,
            selectedColor = Color(tintColor),
            onSelect = onOptionClick
        )
        Spacer(Modifier.height(8.dp))
        if (showHelp) {
            // Only ordinals 0 and 1 have banner text; a content type with any other ordinal throws
            // here while showHelp is true.
            val titleRes = when (contentType.ordinal) {
                0 -> 2131952783
                1 -> 2131952781
                else -> throw NoWhenBranchMatchedException()
            }
            val bannerTitle = stringResource(titleRes)
            val buttonRes = when (contentType.ordinal) {
                0 -> 2131953349
                1 -> 2131953347
                else -> throw NoWhenBranchMatchedException()
            }
            val buttonText = stringResource(buttonRes)
            InfoBanner(
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                bannerTitle,
                message,
                buttonText,
                onSubmitClick
            )
        }
    }
}
