/*
 * The profile tab's name, highlight text and sections, and whether the manual and scale weigh-in
 * buttons show and with what text.
 */
package com.zalnerix.common.entities.api.customapp

data class ProfileCustomization(
    val name: String? = null,
    val highlightText: String? = null,
    val isActiveManualWeighinButton: Boolean = false,
    val manualWeighinButtonText: String? = null,
    val isActiveScaleWeighinButton: Boolean = false,
    val scaleWeighinButtonText: String? = null,
    val sections: List<Section> = emptyList(),
)
