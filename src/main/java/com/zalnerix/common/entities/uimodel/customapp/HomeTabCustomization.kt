package com.zalnerix.common.entities.uimodel.customapp

/**
 * Class used to represent the home tab configuration of the center.
 * It contains a list of [HomeTabSection].
 */
data class HomeTabCustomization(
    val name: String? = null,
    val sections: List<HomeTabSection> = emptyList()
)
