/*
 * Builds the center tab's lazy list in a fixed order: a header item, a title item, then optional
 * featured, regular and footer blocks, and a closing spacer. A block is emitted only when its list
 * is non-empty. Featured sections become single cards, regular sections are grouped two per row,
 * and footer sections are drawn by ListItemContentLambda under a heading placeholder. No item keys
 * are set, so items are identified by position.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import app.home.ItemKeyFunction
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection

internal class CenterTabLazyContent(
    private val featuredSections: List<Any>,
    private val regularSections: List<Any>,
    private val footerSections: List<Any>,
    private val hasFeatured: Boolean,
    private val hasRegular: Boolean,
    private val hasFooter: Boolean,
    private val onRefresh: () -> Unit,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val title: String,
    private val notificationsOn: Boolean,
    private val onFeaturedClick: (CenterTabSection) -> Unit,
    private val onFooterClick: (CenterTabSection) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val ls = p1
        val header = CenterTabHeaderContent(hasFeatured, hasRegular, hasFooter, onRefresh, onAction, onDismiss)
        ls.item {
            header(this)
        }
        val titleItem = TitleContent(title, 0)
        ls.item {
            titleItem(this)
        }
        // Featured entries are passed through unchanged, so each one must be a CenterTabSection
        // for mode 0.
        if (featuredSections.isNotEmpty()) {
            val items = CenterTabItemContent(featuredSections, notificationsOn, onFeaturedClick, 0)
            ls.items(
                count = featuredSections.size,
                key = null,
                contentType = ItemKeyFunction(4, featuredSections, NullReturningLambda.CONTACT),
            ) { index ->
                items(this, index)
            }
        }
        if (regularSections.isNotEmpty()) {
            // Seven regular sections give chunks of 2, 2, 2 and 1, so the count is 4 and the last
            // row gets a spacer in its second column.
            val coined = regularSections.chunked(2)
            val items = CenterTabItemContent(coined, notificationsOn, onFeaturedClick, 1)
            ls.items(
                count = coined.size,
                key = null,
                contentType = ItemKeyFunction(5, coined, NullReturningLambda.SERVICE),
            ) { index ->
                items(this, index)
            }
        }
        if (footerSections.isNotEmpty()) {
            // The footer heading is added only together with the footer items, so it never sits
            // above an empty block.
            ls.item { PlaceholderItem.HeaderPlaceholder(this) }
            val footerItem = ListItemContentLambda(0, footerSections, onFooterClick)
            ls.items(
                count = footerSections.size,
                key = null,
                contentType = ItemKeyFunction(3, footerSections, NullReturningLambda.PRODUCT),
            ) { index ->
                footerItem(this, index)
            }
        }
        ls.item { PlaceholderItem.SpacerPlaceholder(this) }
    }
}
