package com.zalnerix.common.entities.api.reward.rewardsSettings

/** The member's rewards: the points, the rewards asked for, and the invitation code of an ambassador. */
data class RewardsSettings(
    val points: Int = 0,
    val redeems: List<Redeem> = emptyList(),
    val isActiveAmbassador: Boolean = false,
    val ambassadorCode: String? = null,
)
