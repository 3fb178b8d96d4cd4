package com.zalnerix.common.entities.api.home

/** The routine the member follows: its goal and how many of its sessions are validated. */
data class WorkoutResumeData(
    val nameWorkout: String = "",
    val goal: String = "",
    val urlImageGoal: String? = null,
    val urlImageGoalBackground: String? = null,
    val countValidatedSessions: Int = 0,
    val countTotalSessions: Int = 0,
)

/** The workout assigned to the member. */
data class WorkoutV2ResumeData(val id: String = "", val name: String = "", val imageUrl: String? = null, val totalExercises: Long = 0)

/** The program the member follows and how many of its events are done. */
data class ProgramResumeData(val id: String = "", val name: String = "", val imageUrl: String? = null, val totalEvents: Long = 0, val completedEvents: Int = 0)
