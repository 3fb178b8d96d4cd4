/*
 * Calls the rewards endpoints for the logged-in member and maps the replies to UI models. Every
 * URL carries the user id, and no method catches, so errors raised by the calls reach the caller.
 */
package rewards.repository

import android.content.Context
import app.R
import app.localization.getLocalizedString
import app.preferences.ConfigStore
import com.zalnerix.common.entities.api.reward.history.RewardsHistoryItemKt
import com.zalnerix.common.entities.api.reward.redeemAvailable.RedeemAvailableItemKt
import com.zalnerix.common.entities.api.reward.referrals.ReferralsItemKt
import com.zalnerix.common.entities.api.reward.requiredReward.RewardParams
import com.zalnerix.common.entities.api.reward.rewardsSettings.RewardsSettings
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.RewardHistory
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import rewards.api.RewardsApi

/**
 * The member's rewards from the rewards service: points, the rewards to redeem, the redeeming, the friends invited and
 * the points movements.
 */
class RewardsRepository(private val context: Context, private val rewardsApi: RewardsApi) {

    /**
     * The server root comes from the localized server_url string, and the path resource is
     * formatted with the user id from ConfigStore, read again on every call.
     */
    private fun url(path: Int) =
        getLocalizedString(context, R.string.server_url) + context.getString(path, ConfigStore(context).getUserId())

    /**
     * The settings come back as the service's own model, with no mapping.
     */
    suspend fun getRewardsSettings(): RewardsSettings = rewardsApi.getRewardsSettings(url(R.string.rewards_settings_url)).await()

    /**
     * Each item of the reply is mapped with toRewardRedeemProduct, keeping the server's order.
     */
    suspend fun getRedeemAvailable(): List<RewardRedeemProduct> =
        rewardsApi.getRedeemAvailable(url(R.string.rewards_available_url)).await().map(RedeemAvailableItemKt::toRewardRedeemProduct)

    /** Asks for the reward [idReward]; true when the service took it. */
    suspend fun putRewardParams(idReward: Int): Boolean =
        rewardsApi.putRewardParams(url(R.string.rewards_redeem_url), RewardParams(idReward)).await().isSuccessful

    suspend fun getReferrals(): List<ReferralData> =
        rewardsApi.getReferrals(url(R.string.rewards_referrals_url)).await().map(ReferralsItemKt::toReferrals)

    /**
     * Mapped item by item to RewardHistory, in the order the service sent.
     */
    suspend fun getRewardsHistory(): List<RewardHistory> =
        rewardsApi.getRewardsHistory(url(R.string.rewards_history_url)).await().map(RewardsHistoryItemKt::toRewardHistory)
}
