package com.zalnerix.workout.activities

import androidx.compose.runtime.Composable
import app.workout.Content

/** The workout filter of [activity], as the first commit's FilterByWorkoutsActivity.Content draws it. */
@Composable
fun FilterByWorkoutsContent(activity: FilterByWorkoutsActivity) = activity.Content()
