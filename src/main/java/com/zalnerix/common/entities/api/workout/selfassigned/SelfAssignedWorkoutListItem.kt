/*
 * Describes one workout list entry with both an integer and a string id; only description and
 * objectiveName may be null or omitted.
 */
package com.zalnerix.common.entities.api.workout.selfassigned

data class SelfAssignedWorkoutListItem(
    val description: String? = null,
    val id: Int,
    val idV2: String,
    val image: String,
    val isFavorite: Boolean,
    val isMemberTemplate: Boolean,
    val name: String,
    val tags: List<String>,
    val type: Int,
    val idObjective: Int,
    val objectiveName: String? = null
)
