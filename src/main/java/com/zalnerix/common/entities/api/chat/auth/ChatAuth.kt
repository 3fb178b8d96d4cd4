package com.zalnerix.common.entities.api.chat.auth

/** The chat service's access token for the member, and the identity it stands for. */
data class ChatAuth(
    val accessToken: String,
    val identity: String? = null,
)
