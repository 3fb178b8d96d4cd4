package com.zalnerix.common.entities.api.obsalin

import java.io.Serializable

/** A self-training template the member can follow: its id and name. */
data class Template(
    val id: Int = 0,
    val name: String = "",
) : Serializable
