/*
 * One points-history entry: reason, date, points, notes, staff action, and whether earned.
 */
package com.zalnerix.common.entities.uimodel.rewards

data class RewardHistory(
    val reason: String?,
    val dateAction: String?,
    val points: Int,
    val observation: String?,
    val staffAction: String?,
    val isEarned: Boolean,
)
