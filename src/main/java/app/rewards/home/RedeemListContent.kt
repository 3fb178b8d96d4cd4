/*
 * Builds the rows of a lazy redeem list. It emits a header, then either one placeholder or one row
 * per product, then a footer. Each product row's click goes through RedeemClickAction, which
 * passes the product and selectedIndex to onItemClick.
 */
package app.rewards.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

fun LazyListScope.RedeemListContent(
    showEmpty: Boolean,
    products: List<RewardRedeemProduct>,
    onRedeem: () -> Unit,
    color: Long,
    onItemClick: (RewardRedeemProduct, Int) -> Unit,
    selectedIndex: Int,
) {

    item {
        RedeemListHeader(onRedeem)
    }

    // Only showEmpty picks the placeholder, so a non-empty products list is hidden when it is
    // true. An empty list with showEmpty false gives just the header and footer.
    if (showEmpty) {
        item {
            RedeemListPlaceholder(color)
        }
    } else {
        // Every row gets the same selectedIndex, not its own position.
        items(products) { item ->
            RedeemProductItem(
                product = item,
                color = color,
                onClick = RedeemClickAction(onItemClick, item, selectedIndex)
            )
        }
    }

    item {
        RedeemListFooter()
    }
}
