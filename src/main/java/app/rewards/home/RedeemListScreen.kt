/*
 * Hosts RedeemListContent inside a LazyColumn and passes every argument through unchanged, so the
 * list scrolls and composes only the rows on screen.
 */
package app.rewards.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

@Composable
fun RedeemListScreen(
    showEmpty: Boolean,
    products: List<RewardRedeemProduct>,
    selectedIndex: Int,
    onRedeem: () -> Unit,
    onItemClick: (RewardRedeemProduct, Int) -> Unit,
    color: Long,
) {
    LazyColumn {
        // The arguments are positional and follow RedeemListContent's order, where color comes
        // after onRedeem, not this function's own parameter order.
        RedeemListContent(
            showEmpty,
            products,
            onRedeem,
            color,
            onItemClick,
            selectedIndex
        )
    }
}
