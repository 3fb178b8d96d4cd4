package com.zalnerix.common.entities.api.chat

import com.zalnerix.common.entities.uimodel.chat.Media
import com.zalnerix.common.entities.uimodel.chat.Message

data class MessageDto(
    val id: String,
    val idAuthor: String,
    val body: String? = null,
    val index: Long,
    val createDate: String,
    val media: List<MediaDto> = emptyList(),
)

/** The message as the conversation screen shows it; as in a conversation page, a missing body or file name is empty. */
fun MessageDto.toMessage(): Message =
    Message(id, idAuthor, body ?: "", index, createDate, media.map { Media(it.sid, it.filename ?: "", it.content_type) })
