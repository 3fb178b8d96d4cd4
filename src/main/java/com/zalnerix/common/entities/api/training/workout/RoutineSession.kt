package com.zalnerix.common.entities.api.training.workout

import com.zalnerix.common.entities.api.training.Session

/** The member's assigned routine: its objective, header and sessions (one per week and day) and the ways its exercises can be done. */
data class RoutineSession(
    val idWorkoutHeader: Int = -1,
    val objetive: String = "",
    val objetiveDescription: String = "",
    val imageGoalBackground: String? = null,
    val urlImageGoalBackground: String? = null,
    val sessions: List<Session> = emptyList(),
    val executions: ArrayList<Execution> = arrayListOf(),
)
