package com.Zaltalin.TgApp

import app.preferences.ConfigStore
import com.google.gson.JsonObject
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 55: the workouts and programs a member may assign to themself, and their favourite marks. */
@RunWith(RobolectricTestRunner::class)
class SelfAssignedWorkoutsTest {
    @get:Rule val backend = Backend()

    private fun list(): SelfAssignedWorkoutListActivity {
        ConfigStore(RuntimeEnvironment.getApplication()).apply { setToken("stored-session"); setUserId(7) }
        val activity = launch(SelfAssignedWorkoutListActivity::class.java).get()
        waitUntil { "My four weeks" in activity.screenTexts() && "Core blast" in activity.screenTexts() }
        return activity
    }

    private fun state(): JsonObject = backend.server.state()

    @Test fun theMembersOwnAndTheCentersWorkoutsAndProgramsAreListedAndMarkedAsFavourites() {
        val activity = list()
        val texts = activity.screenTexts()
        assertTrue(texts.containsAll(listOf("My workouts", "Upper body", "Workouts", "Core blast", "My programs", "Programs", "Strength base")))
        // A program with categories is not one a member assigns to themself here.
        assertFalse("Running plan" in texts)
        activity.tap("favorite Upper body")
        waitUntil { state().getAsJsonObject("workouts").getAsJsonObject("w-1").get("isFavorite").asBoolean }
        waitUntil { activity.screenTexts().count { it == "★" } == 1 }
        activity.tap("favorite My four weeks")
        waitUntil { state().getAsJsonObject("programs").getAsJsonObject("p-2").has("favoriteOf") }
        waitUntil { activity.screenTexts().count { it == "★" } == 2 }
        activity.tap("favorite My four weeks")
        waitUntil { state().getAsJsonObject("programs").getAsJsonObject("p-2").getAsJsonArray("favoriteOf").isEmpty }
    }
}
