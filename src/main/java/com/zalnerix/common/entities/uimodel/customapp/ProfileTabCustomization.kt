package com.zalnerix.common.entities.uimodel.customapp

/**
 * The profile tab configuration of the center: its weighing buttons and a list of
 * [ProfileTabSection].
 */
data class ProfileTabCustomization(
    val name: String? = null,
    val highlightText: String? = null,
    val isActiveScaleWeighinButton: Boolean,
    val scaleWeighinButtonText: String? = null,
    val isActiveManualWeighinButton: Boolean,
    val manualWeighinButtonText: String? = null,
    val sections: List<ProfileTabSection> = emptyList()
)
