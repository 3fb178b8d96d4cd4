package com.zalnerix.common.entities.api.chat

/** A profile image. */
data class AvataDto(val url: String? = null)
