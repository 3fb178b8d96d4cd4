/*
 * One page of a conversation: its messages, the next page number and a token.
 */
package com.zalnerix.common.entities.api.chat.conversation

import com.zalnerix.common.entities.api.chat.MessageDto

data class ConversationDto(
    val nextPage: Int? = null,
    val token: String? = null,
    val messages: List<MessageDto> = emptyList(),
)
