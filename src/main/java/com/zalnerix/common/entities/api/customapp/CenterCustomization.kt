/*
 * The center tab's name and sections, typed by sectionType and cardType.
 */
package com.zalnerix.common.entities.api.customapp

data class CenterCustomization(
    val name: String? = null,
    val sections: List<Section> = emptyList(),
)
