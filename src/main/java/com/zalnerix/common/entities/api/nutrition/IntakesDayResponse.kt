/*
 * Holds a list of Intake entries with vasosAgua, LOPD and two boolean flags.
 */
package com.zalnerix.common.entities.api.nutrition

data class IntakesDayResponse(
    val LOPD: String,
    val deportiva: Boolean,
    val ingestas: List<Intake>,
    val isDeportiva: Boolean,
    val vasosAgua: Int,
)
