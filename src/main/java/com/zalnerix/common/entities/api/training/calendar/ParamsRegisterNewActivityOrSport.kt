package com.zalnerix.common.entities.api.training.calendar

/**
 * An activity ([idProgramActivity]) or a sport ([idSport]) the member did, to log in the training
 * calendar: the member's notes, when (UTC), how long (seconds) and how far (metres).
 */
data class ParamsRegisterNewActivityOrSport(
    val idProgramActivity: Int? = null,
    val idSport: Int? = null,
    val activityName: String = "",
    val dateProgram: String = "",
    val totalTimeInSeconds: Int = 0,
    val totalDistance: Int = 0,
)
