package com.zalnerix.common.entities.api.services

/** A bookable service of a category. */
data class ServiceIntoCategoryDto(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val urlImage: String? = null,
    val isPremium: Boolean = false,
)
