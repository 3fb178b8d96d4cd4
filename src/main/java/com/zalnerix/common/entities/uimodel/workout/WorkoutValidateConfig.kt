package com.zalnerix.common.entities.uimodel.workout

/** Marks a performed workout done: how hard it felt (1 to 5) and the member's notes. */
data class WorkoutValidateConfig(
    val rating: Int = 0,
    val notes: String? = null,
)
