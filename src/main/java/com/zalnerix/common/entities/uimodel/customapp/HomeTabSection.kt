/*
 * One section of the home tab's customization: its type, its order and whether it is active. It
 * can also carry card texts, an image, and visibility flags for its two buttons, thumbnail and
 * first sub-section, plus its elements.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.entities.api.customapp.Image

data class HomeTabSection(
    val type: HomeTabCustomizationType,
    val order: Int,
    val isActive: Boolean,
    val name: String? = null,
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val button1Text: String? = null,
    val button2Text: String? = null,
    val image: Image? = null,
    val isButton1Visible: Boolean = false,
    val isButton2Visible: Boolean = false,
    val isThumbnailVisible: Boolean = false,
    val isSubSection1Visible: Boolean = false,
    val elements: List<HomeSectionElements> = emptyList()
)
