package com.zalnerix.common.entities.api.workout.selfassigned

/** The workouts a member can assign to themselves. */
class SelfAssignedWorkoutList : ArrayList<SelfAssignedWorkoutListItem>()
