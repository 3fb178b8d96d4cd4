package com.zalnerix.common.entities.api.chat.conversationactive

import com.zalnerix.common.entities.api.chat.MessageDto
import com.zalnerix.common.entities.api.chat.OpponentDto
import com.zalnerix.common.entities.api.chat.ParticipantDto

/** One of the member's open conversations: the other side, its participants, its last message and the messages it carries. */
data class ConversationActiveDtoItem(
    val id: String,
    val opponent: OpponentDto? = null,
    val lastMessage: MessageDto? = null,
    var hasNewMessage: Boolean = false,
    val participants: List<ParticipantDto> = emptyList(),
    val messages: List<MessageDto> = emptyList(),
)
