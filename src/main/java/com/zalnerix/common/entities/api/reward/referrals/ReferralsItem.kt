package com.zalnerix.common.entities.api.reward.referrals

/**
 * One invited guest; [lastAction] is the code of the last step of the referral.
 */
data class ReferralsItem(
    val guestName: String? = null,
    val guestLastName: String? = null,
    val lastAction: Int,
    val qrCode: String? = null,
    val qrCodeLink: String? = null,
)
