package com.zalnerix.common.entities.api.obsalin

import java.io.Serializable

/** An objective of self-training (its id, name and picture), under which the templates are grouped. */
data class Objective(
    val idObjective: Int = 0,
    val objective: String = "",
    val pictureUrl: String? = null,
) : Serializable
