package com.zalnerix.common.entities.uimodel.chat

import java.io.Serializable

/** A category of the centre's professionals that a member can start a chat with, and its staff. */
data class ProfessionalCategory(
    val name: String?,
    val urlImage: String?,
    val staff: List<ProfessionalForNewChat>?,
) : Serializable
