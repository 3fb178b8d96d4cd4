package com.zalnerix.common.entities.api.diet

/** The member's diet for a day: the one for a training day and the one for a rest day. */
data class MenuDietDay(
    val workoutDiet: Diet = Diet(),
    val restDiet: Diet = Diet(),
)
