/*
 * A chat room: its id, optional display name and photo URL.
 */
package com.zalnerix.common.entities.uimodel.chat

data class RoomActive(
    val idRoom: String,
    val friendlyName: String?,
    val urlPhoto: String?,
)
