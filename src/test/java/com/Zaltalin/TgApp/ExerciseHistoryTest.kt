package com.Zaltalin.TgApp

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** An exercise's history from the workout being performed: its best set and the series of the last three months. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ExerciseHistoryTest {
    @get:Rule val backend = Backend()

    /** A series of exercise 101 that Ana recorded [daysAgo] days ago in the first session of her [routine]. */
    private fun recorded(routine: JsonObject, daysAgo: Long, reps: String, kg: Double) {
        val exercise = routine.getAsJsonArray("sessions")[0].asJsonObject.getAsJsonArray("warmUpPart")[0].asJsonObject
        if (!exercise.has("series")) exercise.add("series", JsonArray())
        exercise.getAsJsonArray("series").add(JsonObject().apply {
            addProperty("datePerformed", "${LocalDate.now().minusDays(daysAgo)}"); addProperty("numberSerie", 1)
            addProperty("numberRepetition", reps); addProperty("load", kg)
        })
    }

    private fun openHistory(): SeeWorkoutActivity {
        val activity = workoutFromHome(backend)
        waitUntil { "Bench press" in activity.screenTexts() }
        activity.tap("History")
        return activity
    }

    /** Ana marks her workout done (Bench press, 10 reps × 40 kg and 8 × 45), then opens it again with her routine's sessions kept. */
    @Test fun theBestSetOfWorkoutsAndSessionsLeadsTheLastThreeMonths() {
        val routine = backend.server.state().getAsJsonObject("training").getAsJsonObject("7")
        recorded(routine, 5, "8", 52.5)
        recorded(routine, 120, "20", 50.0)
        val performed = workoutFromHome(backend)
        waitUntil { "Bench press" in performed.screenTexts() }
        performed.tap("4")
        performed.tap("Finish workout")
        waitUntil { performed.isFinishing }
        backend.server.state().getAsJsonObject("training").add("7", routine)
        val activity = Robolectric.buildActivity(SeeWorkoutActivity::class.java, performed.intent).setup().get()
        waitUntil { "Bench press" in activity.screenTexts() }
        activity.tap("History")
        waitUntil { "Best set: 8 reps × 52.5 kg" in activity.screenTexts() }
        assertTrue("Series: 1 · 10 reps · 40 kg" in activity.screenTexts())
        assertFalse(activity.screenTexts().any { it.startsWith("Series: 1 · 20 reps") })
    }

    /** Ana recorded a set with its reps written with a decimal comma (8,5 × 52.5 kg); her history loads with it as its best set. */
    @Test fun aSetWithADecimalCommaIsTheBestSet() {
        val routine = backend.server.state().getAsJsonObject("training").getAsJsonObject("7")
        recorded(routine, 5, "8,5", 52.5)
        val activity = workoutFromHome(backend)
        backend.server.state().getAsJsonObject("training").add("7", routine)
        waitUntil { "Bench press" in activity.screenTexts() }
        // A load that fails ends the app on a device; here it ends the test, which would otherwise wait on the spinner for good.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> throw e }
        try {
            activity.tap("History")
            waitUntil { "Best set: 8,5 reps × 52.5 kg" in activity.screenTexts() }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }

    @Test fun anExerciseWithoutHistorySaysSo() {
        val activity = openHistory()
        waitUntil { "This exercise has no history yet" in activity.screenTexts() }
    }
}
