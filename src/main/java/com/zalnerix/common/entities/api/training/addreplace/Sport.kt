package com.zalnerix.common.entities.api.training.addreplace

import java.io.Serializable

/** A sport the member can log: its id, name and picture. */
data class Sport(
    val id: Int = 0,
    val name: String = "",
    val image: Image = Image(),
) : Serializable {
    data class Image(val url: String = "") : Serializable
}
