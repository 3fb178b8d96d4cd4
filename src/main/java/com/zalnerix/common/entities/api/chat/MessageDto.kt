package com.zalnerix.common.entities.api.chat

data class MessageDto(
    val id: String,
    val idAuthor: String,
    val body: String? = null,
    val index: Long,
    val createDate: String,
    val media: List<MediaDto> = emptyList(),
)
