/*
 * Tests the exercise bank screen. It is opened either from a hand-built intent, with or without a
 * login, or from the workout editor's Replace action. A replace type, when present in the intent,
 * limits which exercises are listed. The picked exercises come back in the result intent as a
 * parcelable list under ADD_EXERCISES_KEY, and picked() reduces that list to ids. When the editor
 * starts the bank, the bank's result is handed back to the editor with receiveResult, and the
 * editor's list is checked afterwards.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import com.google.gson.JsonParser
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Add exercises to a workout, or replace one, from the centre's exercise bank. */
@RunWith(RobolectricTestRunner::class)
class ExerciseBankTest {
    @get:Rule val backend = Backend()

    /** The bank as the workout editor opens it, straight after Ana's login ([loggedIn]), to replace an exercise of [replaceType]. */
    private fun open(loggedIn: Boolean, replaceType: Int?): AddOrReplaceWorkoutExercisesActivity {
        // Without a login only online() runs, so the bank opens with no session; the last test
        // expects its empty message in that case.
        if (loggedIn) logIn("ana@example.com", "secret1") else online()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddOrReplaceWorkoutExercisesActivity::class.java)
        // The extra is put only when a type is given; with null the intent carries no replace
        // type.
        replaceType?.let { intent.putExtra("REPLACE_EXERCISE_WITH_TYPE", it) }
        return Robolectric.buildActivity(AddOrReplaceWorkoutExercisesActivity::class.java, intent).setup().get()
    }

    /**
     * Ids of the exercises in the result; the !! fails the test if the bank set no list.
     */
    private fun AddOrReplaceWorkoutExercisesActivity.picked(): List<Int> =
        IntentCompat.getParcelableArrayListExtra(shadowOf(this).resultIntent, "ADD_EXERCISES_KEY", WorkoutExerciseItem::class.java)!!.map { it.idExercise }

    /** The replaced exercise's objective (Hip circles, mobility) chooses what the bank offers. */
    @Test fun anExerciseOfANewWorkoutIsReplacedByOneOfTheBank() {
        // Adds Cat-cow, id 202, to the server's bank before anything opens, so the bank can load
        // it; the test expects it to be offered in place of Hip circles while Bench press is not.
        backend.server.state().getAsJsonObject("exerciseBank").getAsJsonArray("exercises")
            .add(JsonParser.parseString("""{"id": 202, "title": "Cat-cow", "idMuscleGroup": 2, "muscleGroup": "Back", "idTypeObjetive": 6}"""))
        val editor = newWorkoutEditor()
        editor.addFromBank("Squat", "Hip circles")
        // Clicks the second node whose texts include Replace, which belongs to the second exercise
        // added, Hip circles; the final assertion confirms that it was the one replaced.
        editor.composeNodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Replace" } == true }[1].click()
        val started = editor.nextStarted()!!
        assertEquals(AddOrReplaceWorkoutExercisesActivity::class.java.name, started.component?.className)
        val bank = Robolectric.buildActivity(AddOrReplaceWorkoutExercisesActivity::class.java, started).setup().get()
        // Waits for the bank to load before checking what it leaves out.
        waitUntil { "Cat-cow" in bank.screenTexts() }
        assertTrue("Bench press" !in bank.screenTexts())
        bank.tap("Cat-cow")
        bank.tap("Replace")
        // Passes RESULT_OK whatever code the bank set; only the bank's intent is taken from it.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivity, Activity.RESULT_OK, shadowOf(bank).resultIntent)
        waitUntil { "Cat-cow" in editor.screenTexts() }
        // The replacement keeps its place: Hip circles, second in the list, becomes Cat-cow.
        assertEquals(listOf("Squat", "Cat-cow"), editor.viewModel.exercises.map { it.name })
    }

    @Test fun aReplacementIsOneExerciseOfTheSameObjective() {
        // With replace type 8, Bench press is offered and Hip circles is not.
        val activity = open(true, 8)
        waitUntil { "Bench press" in activity.screenTexts() }
        assertTrue("Hip circles" !in activity.screenTexts())
        activity.tap("Squat")
        activity.tap("Bench press")
        activity.tap("Replace")
        // Two exercises were tapped, yet the result holds a single id, 102: a replacement returns
        // one exercise.
        assertEquals(listOf(102), activity.picked())
    }

    @Test fun withoutASessionTheBankIsEmpty() {
        val activity = open(false, null)
        // Without a session the bank loads nothing and shows its empty message.
        waitUntil { "The exercise bank has no exercises" in activity.screenTexts() }
    }
}
