package com.zalnerix.common.entities.uimodel.workout

/** The kinds of workout the self-assigned list filters by. */
enum class WorkoutType { WORKOUT, ROUTINES }
