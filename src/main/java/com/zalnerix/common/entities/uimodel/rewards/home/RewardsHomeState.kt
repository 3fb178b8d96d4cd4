package com.zalnerix.common.entities.uimodel.rewards.home

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

/** What the rewards screen shows: the member's points, the rewards to redeem, and whether the last redeem was refused. */
data class RewardsHomeState(
    val loading: Boolean = true,
    val points: Int = 0,
    val products: List<RewardRedeemProduct> = emptyList(),
    val urlAmbassador: String? = null,
    val redeemRefused: Boolean = false,
)
