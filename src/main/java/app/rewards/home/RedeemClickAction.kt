package app.rewards.home

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

/**
 * Forwards a click on a redeemable product to the list's callback.
 */
class RedeemClickAction(
    private val onRedeem: (RewardRedeemProduct, Int) -> Unit,
    private val product: RewardRedeemProduct,
    private val count: Int,
) : () -> Unit {

    /**
     * Each call passes the same product and count that were captured when this action was built.
     */
    override fun invoke() {
        onRedeem.invoke(product, count)
    }
}
