package com.zalnerix.workout.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.workout.CalendarEventComposable
import app.workout3.CalendarEditableEventData

/**
 * A program event the member validates, drawn by the first commit's CalendarEventComposable in the
 * app's theme (its kind 1): a spinner while it loads, the event's editor once it has loaded, and
 * the screen closes when it does not load.
 */
@Composable
fun CalendarEventEditableContent(activity: CalendarDetailEventEditableActivity, event: CalendarEditableEventData) {
    CalendarEventComposable(activity, event, 1)(currentComposer, 0)
}
