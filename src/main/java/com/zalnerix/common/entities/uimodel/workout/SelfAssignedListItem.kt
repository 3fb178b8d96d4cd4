package com.zalnerix.common.entities.uimodel.workout

/** An entry of the list of workouts, routines and programs the member assigned to themself. */
sealed class SelfAssignedListItem

class SelfAssignedRoutine(val id: String) : SelfAssignedListItem()

class SelfAssignedWorkout(val id: String, val name: String, val isFavorite: Boolean) : SelfAssignedListItem()

class SelfAssignedProgram(val id: String, val name: String, val isFavorite: Boolean) : SelfAssignedListItem()
