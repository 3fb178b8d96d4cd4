package com.zalnerix.common.entities.api

/** Body of the login with a token issued by a partner app. */
data class AutoLoginUser(val externalUserId: String, val externalToken: String)
