package com.zalnerix.common.entities.api.profile

/** The stored picture, by its path, that becomes the member's profile photo. */
data class ChangeProfileAvatar(val path: String)
