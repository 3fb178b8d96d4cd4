package com.zalnerix.common.entities.api

/** Body of the request for a new password: the member's e-mail. */
data class ParamsResetPassword(val email: String)
