package com.zalnerix.common.entities.api.reward.history

/** The member's points movements. */
class RewardsHistory : ArrayList<RewardsHistoryItem>()
