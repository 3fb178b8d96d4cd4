package com.zalnerix.workout.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.workout.CreateWorkoutHandler

/** The workout editor's screen in the app's theme, as CreateWorkoutHandler renders it. */
@Composable
fun CreateWorkoutContent(activity: CreateWorkoutActivity) = CreateWorkoutHandler(activity, 4)(currentComposer, 0)
