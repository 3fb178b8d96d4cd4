package com.Zaltalin.TgApp

import com.google.gson.JsonObject
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Job 57: an exercise's history from the workout being performed: its best set and the series of the last three months. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ExerciseHistoryTest {
    @get:Rule val backend = Backend()

    private fun did(daysAgo: Long, reps: String, kg: String, inSession: Boolean) = backend.server.state().getAsJsonArray("exerciseHistory").add(JsonObject().apply {
        addProperty("user", 7); addProperty("idExercise", "101"); addProperty("inSession", inSession)
        addProperty("dateCompleted", "${LocalDate.now().minusDays(daysAgo)}T10:00:00Z"); addProperty("numberSerie", 1)
        addProperty("volumeValue", reps); addProperty("volumeType", "REPETITIONS"); addProperty("intensityValue", kg); addProperty("intensityType", "KILOGRAMS")
    })

    private fun openHistory(): SeeWorkoutActivity {
        val activity = workoutFromHome(backend)
        waitUntil { "Bench press" in activity.screenTexts() }
        activity.tap("History")
        return activity
    }

    @Test fun theBestSetOfWorkoutsAndSessionsLeadsTheLastThreeMonths() {
        did(10, "10", "40", inSession = false)
        did(5, "8", "52,5", inSession = true)
        did(120, "20", "50", inSession = false)
        val activity = openHistory()
        waitUntil { "Best set: 8 reps × 52,5 kg" in activity.screenTexts() }
        assertTrue("Series: 1 · 10 reps · 40 kg" in activity.screenTexts())
        assertFalse("Series: 1 · 20 reps · 50 kg" in activity.screenTexts())
    }

    @Test fun anExerciseWithoutHistorySaysSo() {
        val activity = openHistory()
        waitUntil { "This exercise has no history yet" in activity.screenTexts() }
    }
}
