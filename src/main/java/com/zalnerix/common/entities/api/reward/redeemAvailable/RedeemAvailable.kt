package com.zalnerix.common.entities.api.reward.redeemAvailable

/** The rewards the member can redeem now. */
class RedeemAvailable : ArrayList<RedeemAvailableItem>()
