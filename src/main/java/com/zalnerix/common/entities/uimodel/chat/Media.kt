/*
 * A chat message's attachment: id, file name and content type.
 */
package com.zalnerix.common.entities.uimodel.chat

data class Media(
    val id: String,
    val fileName: String,
    val contentType: String?,
)
