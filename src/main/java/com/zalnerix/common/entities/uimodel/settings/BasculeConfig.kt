package com.zalnerix.common.entities.uimodel.settings

/**
 * What the body-composition scale needs to know of the member: the birthdate as yyyy-MM-dd, the
 * height in centimetres, the gender and the activity level as the personal data keeps them.
 */
data class BasculeConfig(val birthdate: String?, val height: Int, val gender: Int, val activityLevel: Int)
