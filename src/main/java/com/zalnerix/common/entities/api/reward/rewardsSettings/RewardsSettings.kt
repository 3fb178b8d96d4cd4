package com.zalnerix.common.entities.api.reward.rewardsSettings

/** The member's rewards: the points, the rewards asked for, and the link an ambassador invites friends with. */
data class RewardsSettings(
    val points: Int = 0,
    val redeems: List<Redeem> = emptyList(),
    val isActiveAmbassador: Boolean = false,
    val urlAmbassador: String? = null,
)
