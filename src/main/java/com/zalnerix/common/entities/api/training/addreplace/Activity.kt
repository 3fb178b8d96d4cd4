package com.zalnerix.common.entities.api.training.addreplace

import java.io.Serializable

/** An activity of the center's programme that the member can log: its id, name, usual length (seconds) and photo. */
data class Activity(
    val id: Int = 0,
    val name: String = "",
    val durationSeconds: Int = 0,
    val photo: String = "",
) : Serializable
