package com.zalnerix.common.entities.api.profile

/** The member's new profile photo, as the server gives it. */
data class ResponseAvatar(val value: String)
