/*
 * A reward the member can redeem: the points it needs, its count of units and its picture.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable

import com.zalnerix.common.entities.api.BasicImage

data class RedeemAvailableItem(
    val id: Int,
    val name: String,
    val pointsRequired: Int,
    val amoutOfUnits: Int,
    val description: String? = null,
    val imageReward: BasicImage,
)
