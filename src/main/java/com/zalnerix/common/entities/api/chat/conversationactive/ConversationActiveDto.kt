package com.zalnerix.common.entities.api.chat.conversationactive

/** The member's open conversations, as the server lists them. */
class ConversationActiveDto : ArrayList<ConversationActiveDtoItem>()
