package com.zalnerix.common.entities.uimodel.settings

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel

/** What the body-composition scale needs to know of the member. */
data class BasculeConfig(val birthdate: String?, val height: Int, val gender: String?, val activityLevel: ActivityLevel?)
