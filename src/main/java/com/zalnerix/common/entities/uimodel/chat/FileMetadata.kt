package com.zalnerix.common.entities.uimodel.chat

import android.net.Uri

/** A file the member picked to send in a conversation, as the content resolver describes it. */
data class FileMetadata(
    val uri: Uri,
    var name: String? = null,
    var type: String? = null,
    var size: Long = 0L,
)
