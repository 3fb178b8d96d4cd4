package com.zalnerix.common.entities.api.chat

/** A category of the centre's professionals and the staff in it that a member can chat with. */
data class ProfessionalCategoryDto(
    val name: String? = null,
    val urlImage: String? = null,
    val staff: List<OpponentDto> = emptyList(),
)
