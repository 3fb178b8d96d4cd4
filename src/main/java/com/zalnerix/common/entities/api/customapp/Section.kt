package com.zalnerix.common.entities.api.customapp

/**
 * One section of a customised tab as the server sends it. Center sections are typed by
 * [sectionType] and [cardType]; home and profile sections by [type].
 */
data class Section(
    val id: String,
    val type: Int = 0,
    val sectionType: Int = 0,
    val cardType: Int = 0,
    val isActive: Boolean = false,
    val order: Int = 0,
    val name: String? = null,
    val description: String? = null,
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val button1Text: String? = null,
    val button2Text: String? = null,
    val isButton1Visible: Boolean = false,
    val isButton2Visible: Boolean = false,
    val isThumbnailVisible: Boolean = false,
    val isSubSection1Visible: Boolean = false,
    val image: Image? = null,
    val imageSecondary: Image? = null,
    val targetUrl: String? = null,
    val elements: List<SectionElements> = emptyList(),
)
