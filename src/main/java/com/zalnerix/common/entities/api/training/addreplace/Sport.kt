package com.zalnerix.common.entities.api.training.addreplace

import java.io.Serializable

/** A sport the member can log: its id and name. */
data class Sport(
    val id: Int = 0,
    val name: String = "",
) : Serializable
