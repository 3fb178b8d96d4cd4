package com.zalnerix.common.entities.api.reward.history

/**
 * One points movement; types 0, 1 and 2 earn points, any other type spends them.
 */
data class RewardsHistoryItem(
    val type: Int,
    val reason: String? = null,
    val dateAction: String? = null,
    val points: Int,
    val observation: String? = null,
    val staffAction: String? = null,
)
