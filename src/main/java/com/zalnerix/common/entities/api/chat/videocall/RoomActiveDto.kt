package com.zalnerix.common.entities.api.chat.videocall

/**
 * An open video room: the room's identity and the data of the member who opened it.
 */
data class RoomActiveDto(
    val identity: Identity,
    val data: Data,
) {
    data class Identity(val id: String)

    data class Data(val author: Author)

    data class Author(
        val friendlyName: String? = null,
        val urlPhoto: String? = null,
    )
}
