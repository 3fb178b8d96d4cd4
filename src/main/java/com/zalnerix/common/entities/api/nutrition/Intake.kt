/*
 * Holds one Intake entry; hora defaults to null, so callers may omit it.
 */
package com.zalnerix.common.entities.api.nutrition

data class Intake(
    val calorias: Int,
    val diaSemanaIngesta: Int,
    val hora: String? = null,
    val idIngesta: Int,
)
