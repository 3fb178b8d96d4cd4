package com.Zaltalin.TgApp

import android.app.Activity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Ana's self-assigned list, as the button of her home's training plan section opens it after her login (her
 * centre lets members choose their workouts and shows that button).
 */
fun selfAssignedFromHome(backend: Backend): SelfAssignedWorkoutListActivity {
    val state = backend.server.state()
    state.getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("canMemberAssignWorkout", true)
    state.getAsJsonObject("customApps").getAsJsonObject("1").getAsJsonObject("start").getAsJsonArray("sections")[1].asJsonObject
        .getAsJsonArray("elements").add(JsonParser.parseString("""{"id":"h2-2","type":1,"elementType":3,"isActive":true,"order":2,"text":"Choose my training"}"""))
    val home = passwordHome()
    waitUntil { "Choose my training" in home.screenTexts() }
    home.tap("Choose my training")
    val started = shadowOf(home).nextStartedActivity
    assertEquals(SelfAssignedWorkoutListActivity::class.java.name, started.component?.className)
    val activity = Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java, started).setup().get()
    waitUntil { "My four weeks" in activity.screenTexts() && "Core blast" in activity.screenTexts() }
    return activity
}

/** The workouts and programs a member may assign to themself, their favourite marks, deletion and tags. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SelfAssignedWorkoutsTest {
    @get:Rule val backend = Backend()

    private fun list(): SelfAssignedWorkoutListActivity = selfAssignedFromHome(backend)

    private fun state(): JsonObject = backend.server.state()

    /** The members who marked workout or program [id] as a favourite. */
    private fun favoriteOf(kind: String, id: String) = state().getAsJsonObject(kind).getAsJsonObject(id)["favoriteOf"]?.toString()

    @Test fun theMembersOwnAndTheCentersWorkoutsAndProgramsAreListedAndMarkedAsFavourites() {
        val activity = list()
        val texts = activity.screenTexts()
        assertTrue(texts.containsAll(listOf("My workouts", "Upper body", "Workouts", "Core blast", "My programs", "Programs", "Strength base")))
        // A program with categories is not one a member assigns to themself here.
        assertFalse("Running plan" in texts)
        // A favourite is the member's own mark, on their workouts and the centre's alike.
        activity.tap("favorite Upper body")
        activity.tap("favorite Core blast")
        waitUntil { favoriteOf("workouts", "w-1") == "[7]" && favoriteOf("workouts", "w-c1") == "[7]" }
        waitUntil { activity.screenTexts().count { it == "★" } == 2 }
        activity.tap("favorite My four weeks")
        waitUntil { favoriteOf("programs", "p-2") == "[7]" }
        waitUntil { activity.screenTexts().count { it == "★" } == 3 }
        activity.tap("favorite My four weeks")
        waitUntil { favoriteOf("programs", "p-2") == "[]" }
    }

    @Test fun aWorkoutOpensFromTheListAndItsDeletionTakesItOffTheService() {
        val activity = list()
        activity.tap("Upper body")
        val started = activity.nextStarted()!!
        assertEquals(SeeWorkoutActivity::class.java.name to "w-1", started.component?.className to started.getStringExtra("workoutId"))
        val workout = Robolectric.buildActivity(SeeWorkoutActivity::class.java, started).setup().get()
        waitUntil { "Bench press" in workout.screenTexts() }
        // What the workout screen runs once its deletion is confirmed.
        workout.viewModel.onClickDeleteWorkout()
        waitUntil { workout.isFinishing }
        assertFalse(state().getAsJsonObject("workouts").has("w-1"))
    }

    /** Performing the centre's workout: the member marks it done, which the service keeps as theirs. */
    @Test fun theCentresWorkoutOpensFromTheListAndIsMarkedDone() {
        val activity = list()
        activity.tap("Core blast")
        val workout = Robolectric.buildActivity(SeeWorkoutActivity::class.java, activity.nextStarted()!!).setup().get()
        waitUntil { "Core blast" in workout.screenTexts() }
        assertFalse("The workout could not be loaded" in workout.screenTexts())
        workout.tap("3")
        workout.tap("Finish workout")
        waitUntil { workout.isFinishing }
        val validation = state().getAsJsonObject("workouts").getAsJsonObject("w-c1").getAsJsonArray("validations")[0].asJsonObject
        assertEquals(listOf(3, 7), listOf(validation["rating"].asInt, validation["user"].asInt))
    }

    /** The filter offers the tags of the centre's and the member's workouts; the list keeps the workouts of the tags chosen. */
    @Test fun theListKeepsOnlyTheWorkoutsOfTheTagsChosenInTheFilter() {
        val activity = list()
        activity.tap("Filter")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilterByWorkoutsActivity::class.java.name, request.intent.component?.className)
        val filter = launch(FilterByWorkoutsActivity::class.java, request.intent).get()
        waitUntil { "Core" in filter.screenTexts() }
        assertEquals(listOf("Any tag", "Strength", "Core"), filter.screenTexts().filter { it in setOf("Any tag", "Strength", "Core") })
        filter.tap("tag Core")
        waitUntil { "✓" in filter.screenTexts() }
        filter.tap("Apply")
        assertTrue(filter.isFinishing)
        shadowOf(activity).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitUntil { "Core blast" in activity.screenTexts() && "Upper body" !in activity.screenTexts() }
        assertTrue("My four weeks" in activity.screenTexts())
    }

    /** Back from the filter answers no filters, even with a tag chosen. */
    @Test fun backFromTheFilterAnswersNoFilters() {
        val activity = list()
        activity.tap("Filter")
        val filter = launch(FilterByWorkoutsActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).get()
        waitUntil { "Core" in filter.screenTexts() }
        filter.tap("tag Core")
        filter.tap("Back")
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).resultCode)
        assertNull(shadowOf(filter).resultIntent)
    }
}
