package com.zalnerix.common.entities.api.customapp

/** The center's name for the chat tab. */
data class ChatCustomization(val name: String? = null)
