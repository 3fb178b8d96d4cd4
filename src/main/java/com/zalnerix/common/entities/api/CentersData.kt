package com.zalnerix.common.entities.api

/**
 * A center the user belongs to; [isRequiredMember2FA] tells whether its members must log in with
 * two factors.
 */
data class CentersData(
    val id: Int,
    val name: String,
    val address: String? = null,
    val publicToken: String? = null,
    val isDefaultProfile: Boolean = false,
    val isRequiredMember2FA: Boolean = false
)
