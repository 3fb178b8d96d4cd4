/*
 * An invited friend's name, step reached, and optional QR code and link.
 */
package com.zalnerix.common.entities.uimodel.rewards

data class ReferralData(
    val nameReferral: String,
    val typeReferrals: ReferralType,
    val qrCode: String?,
    val qrCodeLink: String?,
)
