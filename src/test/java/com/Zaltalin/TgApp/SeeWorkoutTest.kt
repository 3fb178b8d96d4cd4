package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ana's workout w-1, from the home her login opens, where it is her training plan when she has no routine (a tall screen shows it). */
fun workoutFromHome(backend: Backend): SeeWorkoutActivity {
    backend.server.state().getAsJsonObject("training").remove("7")
    val home = loginHome()
    waitUntil { "Upper body" in home.screenTexts() }
    home.tap("Upper body")
    val started = home.nextStarted()!!
    assertEquals(SeeWorkoutActivity::class.java.name to "w-1", started.component?.className to started.getStringExtra("workoutId"))
    return Robolectric.buildActivity(SeeWorkoutActivity::class.java, started).setup().get()
}

/** Perform an assigned workout: its exercises' series, the timer, and how hard it felt, which marks it done. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SeeWorkoutTest {
    @get:Rule val backend = Backend()

    /** The workout [id] opened straight after Ana's login, as the home opens its workout. */
    private fun open(id: String): SeeWorkoutActivity {
        logIn("ana@example.com", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), SeeWorkoutActivity::class.java).putExtra("workoutId", id).putExtra("destination", 0)
        return Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup().get()
    }

    @Test fun aPerformedWorkoutIsMarkedDoneWithHowHardItFelt() {
        val activity = workoutFromHome(backend)
        waitUntil { "Bench press" in activity.screenTexts() }
        assertTrue("Series: 1 · 10 reps · 40 kg" in activity.screenTexts())
        activity.tap("Start")
        waitUntil { "Timer 00:01" in activity.screenTexts() }
        activity.tap("Stop")
        activity.tap("4")
        activity.tap("Finish workout")
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val validations = backend.server.state().getAsJsonObject("workouts").getAsJsonObject("w-1").getAsJsonArray("validations")
        assertEquals(4, validations[0].asJsonObject.get("rating").asInt)
    }

    @Test fun theCountdownCountsDownAfterItsCountToStart() {
        val activity = open("w-1")
        waitUntil { "Bench press" in activity.screenTexts() }
        activity.tap("Countdown")
        activity.tap("Start")
        waitUntil { "Timer 00:59" in activity.screenTexts() }
        activity.tap("Stop")
    }

    @Test fun aWorkoutOfAnotherMemberIsNotShown() {
        val activity = open("w-404")
        waitUntil { "The workout could not be loaded" in activity.screenTexts() }
    }
}
