package com.zalnerix.common.entities.api.obsalin

/** The self-training templates the center offers. */
data class WorkoutTemplates(
    val templates: List<Template> = emptyList(),
)
