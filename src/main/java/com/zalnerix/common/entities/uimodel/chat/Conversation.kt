package com.zalnerix.common.entities.uimodel.chat

/**
 * One page of a conversation; [nextPage] and [token] ask for the following page.
 */
data class Conversation(
    val nextPage: Int?,
    val token: String?,
    val messages: List<Message>,
)
