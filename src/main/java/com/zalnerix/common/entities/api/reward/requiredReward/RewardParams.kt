package com.zalnerix.common.entities.api.reward.requiredReward

/** A reward the member asks for. */
data class RewardParams(val idReward: Int)
