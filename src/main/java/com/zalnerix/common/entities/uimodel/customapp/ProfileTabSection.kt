/*
 * One section of the profile tab: shown or not, position, type, optional texts.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class ProfileTabSection(
    val isActive: Boolean,
    val order: Int,
    val type: ProfileTabCustomizationType,
    val name: String? = null,
    val description: String? = null
)
