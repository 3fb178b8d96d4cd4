package com.zalnerix.common.entities.api.chat

/** The other side of a conversation: a professional or the centre. */
data class OpponentDto(
    val idUser: Int,
    val identity: String? = null,
    val friendlyName: String? = null,
    val avatar: AvataDto? = null,
    val urlPhoto: String? = null,
    val isOnline: Boolean? = null,
)
