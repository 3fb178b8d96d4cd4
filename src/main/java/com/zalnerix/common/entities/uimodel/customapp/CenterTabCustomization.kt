package com.zalnerix.common.entities.uimodel.customapp

/**
 * Class used to represent the tab configuration of the center.
 * It contains a list of [CenterTabSection].
 */
data class CenterTabCustomization(
    val name: String? = null,
    val sections: List<CenterTabSection> = emptyList()
)
