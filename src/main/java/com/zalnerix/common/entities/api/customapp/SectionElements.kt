package com.zalnerix.common.entities.api.customapp

/**
 * One element of a home section; [type] is a [HomeCustomizationElementType] id and
 * [elementType] the id of the action it triggers.
 */
data class SectionElements(
    val id: String,
    val type: Int,
    val elementType: Int = 0,
    val isActive: Boolean = false,
    val order: Int = 0,
    val text: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val image: Image? = null,
)
