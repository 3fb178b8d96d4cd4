package com.zalnerix.common.entities.uimodel.healthtest

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import java.io.Serializable

/** Opens one health test: its title, description and type, from a profile tab section. */
data class HealthTestArguments(
    val nameTest: String?,
    val description: String?,
    val typeHealthTest: ProfileTabCustomizationType,
) : Serializable
