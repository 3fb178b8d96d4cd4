package com.zalnerix.common.entities.uimodel.diary

import com.zalnerix.common.entities.api.diet.MenuDietDay

/** Today's diet as the home card shows it: calories eaten and aimed at, or the error code of the fetch. */
data class DietTodayData(
    val kcalsCompleted: Int = 0,
    val kcalsObjective: Int = 0,
    val dietPosition: Int = 0,
    val menuDietDay: MenuDietDay? = null,
    val error: Int? = null,
)
