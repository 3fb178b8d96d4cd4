package com.zalnerix.common.entities.uimodel.workout

/** An entry of the list of workouts, routines and programs the member assigned to themself. */
sealed class SelfAssignedListItem

class SelfAssignedRoutine(val id: String) : SelfAssignedListItem()

/** [tags] holds the ids of the tags the workout is filed under. */
class SelfAssignedWorkout(val id: String, val name: String, val isFavorite: Boolean, val tags: List<String> = emptyList()) : SelfAssignedListItem()

class SelfAssignedProgram(val id: String, val name: String, val isFavorite: Boolean) : SelfAssignedListItem()
