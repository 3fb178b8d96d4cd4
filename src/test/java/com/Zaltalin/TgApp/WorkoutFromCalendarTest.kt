/*
 * Opens the calendar's workout details screen straight from an intent carrying a workoutId, after
 * logging a member in, and checks it against the test backend. open builds that intent and
 * launches the activity. One test expects workout w-1 to show its exercise and series line, with
 * Back finishing the screen. The other expects an unknown id to show the not-loaded message.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A workout entry of the calendar (nothing in the build opens it yet, so it starts from its arguments). */
@RunWith(RobolectricTestRunner::class)
class WorkoutFromCalendarTest {
    @get:Rule val backend = Backend()

    private fun open(workoutId: String): WorkoutDetailsInCalendarActivity {
        logIn("ana@example.com", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutDetailsInCalendarActivity::class.java).putExtra("workoutId", workoutId)
        return launch(WorkoutDetailsInCalendarActivity::class.java, intent).get()
    }

    @Test fun theEntrysWorkoutShowsItsExercisesAndSeriesAndBackClosesIt() {
        val activity = open("w-1")
        waitUntil { "Bench press" in activity.screenTexts() }
        // Every listed text must be on screen together; the series line is matched as one whole
        // string, separators included.
        assertTrue(listOf("Upper body", "Series: 1 · 10 reps · 40 kg").all { it in activity.screenTexts() })
        activity.tap("Back")
        assertTrue(activity.isFinishing)
    }

    @Test fun aWorkoutTheServerDoesNotHoldIsReportedAsNotLoaded() {
        val activity = open("w-unknown")
        waitUntil { "The workout could not be loaded" in activity.screenTexts() }
    }
}
