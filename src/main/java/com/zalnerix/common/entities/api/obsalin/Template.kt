package com.zalnerix.common.entities.api.obsalin

import java.io.Serializable

/** A self-training template the member can follow: its id, its description and the objective it serves. */
data class Template(
    val id: Int = 0,
    val description: String = "",
    val idObjective: Int = 0,
) : Serializable
