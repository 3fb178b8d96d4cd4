package com.zalnerix.common.entities.api.register

/**
 * A center offered at sign-up.
 */
data class SignUpCenter(
    val id: Int,
    val name: String,
    val address: String? = null,
    val publicToken: String? = null,
    val isDefaultProfile: Boolean = false,
    val isRequiredMember2FA: Boolean = false,
)
