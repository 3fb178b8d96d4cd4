package com.zalnerix.common.entities.api.chat

/** A member of a conversation: the user and the identity the chat service knows it by. */
data class ParticipantDto(val idUser: Int, val identity: String? = null)
