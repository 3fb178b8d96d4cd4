/*
 * The home tab's name and its sections, typed by type.
 */
package com.zalnerix.common.entities.api.customapp

data class HomeCustomization(
    val name: String? = null,
    val sections: List<Section> = emptyList(),
)
