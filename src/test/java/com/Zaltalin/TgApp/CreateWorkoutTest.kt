package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.journeyapps.barcodescanner.CaptureActivity
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The workout editor, opened (no screen of the first commit starts it) after Ana logs in, once the server has opened its new workout. */
fun newWorkoutEditor(): CreateWorkoutActivity {
    logIn("ana@example.com", "secret1")
    val activity = launch(CreateWorkoutActivity::class.java).get()
    waitUntil { activity.viewModel.idWorkout != null }
    return activity
}

/** The member adds [exercises] to the workout from the exercise bank. */
fun CreateWorkoutActivity.addFromBank(vararg exercises: String) {
    tap("Add exercises")
    val pick = nextStarted()!!
    assertEquals(AddOrReplaceWorkoutExercisesActivity::class.java.name, pick.component!!.className)
    val bank = Robolectric.buildActivity(AddOrReplaceWorkoutExercisesActivity::class.java, pick).setup().get()
    waitUntil { exercises.all { it in bank.screenTexts() } }
    exercises.forEach { bank.tap(it) }
    bank.tap("Add")
    shadowOf(this).receiveResult(shadowOf(this).nextStartedActivity, Activity.RESULT_OK, shadowOf(bank).resultIntent)
    waitUntil { exercises.all { it in screenTexts() } }
}

/** Create a workout of the member's own from the exercise bank, then name and keep it; connect a gym machine meanwhile. */
@RunWith(RobolectricTestRunner::class)
class CreateWorkoutTest {
    @get:Rule val backend = Backend()

    private fun workouts(): JsonObject = backend.server.state().getAsJsonObject("workouts")

    @Test fun exercisesPickedInTheBankMakeANewWorkoutThatTheMemberNames() {
        // After a deletion, the count of the workouts is the number of one that stays (Marc's w-3): the new one takes another.
        workouts().remove("w-1")
        workouts().add("w-3", JsonParser.parseString("""{"idWorkout": "w-3", "owner": 8, "name": "Rowing", "details": []}"""))
        val editor = newWorkoutEditor()
        editor.addFromBank("Squat", "Hip circles")
        editor.type("workoutName", "Leg day")
        editor.tap("Save")
        waitUntil { editor.nextStarted()?.component?.className == SaveWorkoutSessionActivity::class.java.name }
        val id = editor.viewModel.idWorkout!!
        assertEquals(id, editor.nextStarted()!!.getStringExtra("workoutId"))
        val saved = workouts().getAsJsonObject(id)
        assertEquals("Leg day", saved.get("name").asString)
        assertFalse(saved.get("draft").asBoolean)
        assertEquals(listOf(101, 201), saved.getAsJsonArray("details").map { it.asJsonObject.getAsJsonObject("exercise").get("idExercise").asInt })
        assertEquals("Rowing", workouts().getAsJsonObject("w-3").get("name").asString)
        // The member keeps it from the saving screen, and the editor closes.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivity, Activity.RESULT_OK, null)
        assert(editor.isFinishing)
    }

    @Test fun aWorkoutWithoutExercisesIsNotSaved() {
        val editor = newWorkoutEditor()
        editor.tap("Save")
        waitUntil { "The workout could not be saved" in editor.screenTexts() }
        assertEquals(null, editor.nextStarted())
        assert(workouts().getAsJsonObject(editor.viewModel.idWorkout!!).get("draft").asBoolean)
    }

    @Test fun aMachineIsConnectedByItsQrCodeWhileTheWorkoutIsCreated() {
        val editor = newWorkoutEditor()
        for (code in listOf("a plain text", """{"serialNumber":"RW-9","qrGuid":"g-2","workoutMobileOrigin":0}""")) {
            editor.tap("Connect to a machine")
            val scanner = shadowOf(editor).nextStartedActivityForResult
            assertEquals(CaptureActivity::class.java.name, scanner.intent.component?.className)
            shadowOf(editor).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
            if (code == "a plain text") waitUntil { "The machine could not be connected" in editor.screenTexts() }
        }
        waitUntil { "Connected to the machine" in editor.screenTexts() }
        // The machine is told the workout is one the member creates.
        assertEquals(1, backend.server.state().getAsJsonObject("machines").getAsJsonObject("RW-9").get("workoutMobileOrigin").asInt)
    }
}
