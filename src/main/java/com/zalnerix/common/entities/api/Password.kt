package com.zalnerix.common.entities.api

/** The new password a member sends. */
data class Password(val password: String)
