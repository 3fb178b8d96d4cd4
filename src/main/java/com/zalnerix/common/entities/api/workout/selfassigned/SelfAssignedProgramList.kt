package com.zalnerix.common.entities.api.workout.selfassigned

import app.workout4.TortaFen

/** The programs a member can assign to themselves. */
class SelfAssignedProgramList : ArrayList<TortaFen>()
