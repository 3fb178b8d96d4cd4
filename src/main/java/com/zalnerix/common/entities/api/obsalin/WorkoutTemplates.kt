package com.zalnerix.common.entities.api.obsalin

/** The self-training templates the center offers, and the objectives they serve. */
data class WorkoutTemplates(
    val objectives: List<Objective> = emptyList(),
    val templates: List<Template> = emptyList(),
)
