package com.zalnerix.common.entities.api.chat.conversationactive

/** Asks for a conversation between the member and the professional [idUser]. */
data class CreateNewChat(val idUser: Int)
