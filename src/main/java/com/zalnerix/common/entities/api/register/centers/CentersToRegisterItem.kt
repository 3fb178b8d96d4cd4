package com.zalnerix.common.entities.api.register.centers

/** A centre a new member may sign up at; [publicToken] names it in the sign-up calls. */
data class CentersToRegisterItem(
    val id: Int,
    val name: String,
    val publicToken: String,
)
