/*
 * An attachment of a chat message; toMessage maps a null filename to empty.
 */
package com.zalnerix.common.entities.api.chat

data class MediaDto(
    val sid: String,
    val filename: String? = null,
    val content_type: String? = null,
)
