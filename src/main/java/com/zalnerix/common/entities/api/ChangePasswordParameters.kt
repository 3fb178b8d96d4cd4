package com.zalnerix.common.entities.api

/** The body of a password change: the member's password in use and the new one. */
data class ChangePasswordParameters(val currentPassword: String, val newPassword: String)
