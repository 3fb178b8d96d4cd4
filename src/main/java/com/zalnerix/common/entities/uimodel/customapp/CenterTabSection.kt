package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.entities.api.customapp.Image

/**
 * Class used to represent a section for the [CenterTabCustomization] class. A section can be either shown or not
 * shown in the app, and it is always of a type (previously defined) and with a specific order inside the list.
 */
data class CenterTabSection(
    val sectionId: String,
    val isActive: Boolean,
    val order: Int,
    val cardType: CenterSelectionCardType,
    val sectionType: CenterTabCustomizationType,
    val cardTitle: String? = null,
    val image: Image? = null,
    val imageSecundary: Image? = null,
    val targetUrl: String? = null
)
