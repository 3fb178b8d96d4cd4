package com.zalnerix.common.entities.api.services

/** A category of the center's bookable services (personal training, physio, …). */
data class CategoryServiceDto(val id: String = "", val name: String = "")
