/*
 * One chat message: its author, text, index, date and attachments.
 */
package com.zalnerix.common.entities.uimodel.chat

data class Message(
    val id: String,
    val idAuthor: String,
    val message: String,
    val index: Long,
    val date: String,
    val media: List<Media>,
)
