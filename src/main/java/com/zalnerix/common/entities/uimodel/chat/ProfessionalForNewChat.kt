package com.zalnerix.common.entities.uimodel.chat

import java.io.Serializable

/** A professional a member can start a chat with, [idUser] on the server. */
data class ProfessionalForNewChat(
    val name: String?,
    val urlPhoto: String?,
    val category: String?,
    val idUser: Int? = null,
) : Serializable
