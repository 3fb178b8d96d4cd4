package com.zalnerix.common.entities.api.reward.rewardsSettings

import com.zalnerix.common.entities.api.BasicImage

/**
 * A reward the member has asked for; [reward] is its name.
 */
data class Redeem(
    val date: String,
    val idRedeem: Int,
    val idReward: Int,
    val description: String? = null,
    val points: Int,
    val reward: String,
    val imageReward: BasicImage,
)
