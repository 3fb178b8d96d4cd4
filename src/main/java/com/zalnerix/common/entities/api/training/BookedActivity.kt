package com.zalnerix.common.entities.api.training

import java.io.Serializable

/**
 * A class the member booked, shown as an entry of the training calendar; it travels to the
 * booked-activity details screen under the "data" argument.
 */
data class BookedActivity(
    val activityName: String = "",
    val dateProgram: String = "",
    val timeStart: String = "",
    val timeEnd: String = "",
    val room: String? = null,
    val staff: String? = null,
) : Serializable
