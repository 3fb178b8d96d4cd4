/*
 * Pairs a user's integer point total with the name shown for those points.
 */
package com.zalnerix.common.entities.api.loyalty

data class PointsRewards(
    val userPoints: Int,
    val pointsName: String,
)
