package com.zalnerix.common.entities.uimodel.chat

import java.io.Serializable

/**
 * One row of the chat list: the conversation with an opponent and its last message.
 */
data class ConversationActive(
    val name: String,
    var lastMessage: String,
    val photo: String?,
    var isNewMessage: Boolean,
    var date: String?,
    val idConversation: String?,
    val isOnline: Boolean?,
    val identity: String,
    val idUser: Int
) : Serializable
