/*
 * Holds a workout program; only its description may be null or omitted.
 */
package com.zalnerix.common.entities.api.workout.programs

data class WorkoutProgramDto(
    val description: String? = null,
    val details: ProgramDetailsDto,
    val imageUrl: String,
    val name: String,
)
