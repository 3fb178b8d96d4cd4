package com.zalnerix.common.entities.uimodel.obsalin

import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates

/** Builds the self-training list from the service's templates. */
object ObsaLinMapper {
    /** Each objective, in the service's order, with the templates that serve it. */
    @JvmStatic
    fun getWorkouts(templates: WorkoutTemplates): ObsaLinModel =
        ObsaLinModel(templates.objectives.map { objective ->
            objective to ArrayList(templates.templates.filter { it.idObjective == objective.idObjective })
        })
}
