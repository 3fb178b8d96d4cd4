/*
 * Drives the editable exercise screen under Robolectric against the Backend rule's server. Each
 * test builds the screen either from a hand-made intent or from the intent the workout editor
 * started, acts on it, and then reads the result code and intent the screen sets. Robolectric does
 * not carry a result from one separately built activity to another, so the tests pass it along
 * with receiveResult: from the series cloner to the detail screen, and from the detail screen to
 * the editor. Before tapping Save, the tests wait until the typed observation has reached the view
 * model, so the save sees it.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Edit an exercise of a workout, its series' loads (through the series cloner) and the member's observation. */
@RunWith(RobolectricTestRunner::class)
class EditExerciseTest {
    @get:Rule val backend = Backend()

    /**
     * Builds a series of exercise e-1 with the given number, repetitions and kilograms. The effort
     * value 2.0 and the volume, intensity and effort types are the same for every series, so two
     * series differ only in number, reps and kg.
     */
    private fun serie(number: Int, reps: Double, kg: Double) = WorkoutSeries("e-1", number, reps,
        WorkoutVolumenType.REPETITIONS, kg, WorkoutIntensityType.KILOGRAMS, 2.0, WorkoutEffortType.REPS_IN_RESERVE)

    /**
     * Series 1 is 10 reps × 20 kg and series 2 is 12 reps × 40 kg; their texts are what the first
     * test taps.
     */
    private val squat = WorkoutExerciseItem(name = "Squat", id = "e-1", series = arrayListOf(serie(1, 10.0, 20.0), serie(2, 12.0, 40.0)))

    /** The exercise's screen opened after Ana logs in: no screen of the build hands it an exercise with series (the bank's have none). */
    private fun open(): DetailExerciseEditableActivity {
        // Logs in first, so the screen is built with a session in place.
        logIn("ana@example.com", "secret1")
        // The edited exercise is read back from the result under the same EXERCISE_SELECTED_KEY
        // that opens the screen here.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailExerciseEditableActivity::class.java)
            .putExtra("EXERCISE_SELECTED_KEY", squat)
            .putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.CREATED.id)
        // setup() runs create, start, resume and the visible step, so the returned screen is ready
        // to be tapped.
        return Robolectric.buildActivity(DetailExerciseEditableActivity::class.java, intent).setup().get()
    }

    /**
     * Gives null when the screen set no result intent, and otherwise the exercise stored in it
     * under the key the screen was opened with.
     */
    private fun DetailExerciseEditableActivity.edited(): WorkoutExerciseItem? =
        shadowOf(this).resultIntent?.let { IntentCompat.getParcelableExtra(it, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem::class.java) }

    @Test fun aSeriesTakesTheLoadsOfAnotherAndTheEditedExerciseGoesBack() {
        val activity = open()
        activity.tap("Series: 1 · 10 reps · 20 kg")
        // Tapping a series starts the cloner as the next started activity; the !! fails the test
        // here if nothing was started.
        val cloner = activity.nextStarted()!!
        assertEquals(CloneSeriesActivity::class.java.name, cloner.component!!.className)
        // The cloner is built from the very intent the detail screen started, so it receives
        // whatever the detail screen put in it.
        val clone = Robolectric.buildActivity(CloneSeriesActivity::class.java, cloner).setup().get()
        clone.tap("Series: 2 · 12 reps · 40 kg")
        // Hands the cloner's own result code and intent back to the detail screen as the reply to
        // that same intent.
        shadowOf(activity).receiveResult(cloner, shadowOf(clone).resultCode, shadowOf(clone).resultIntent)
        activity.type("observation", "Slowly down")
        waitUntil { activity.viewModel.value.currentExercise.observationMember == "Slowly down" }
        activity.tap("Save")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val edited = activity.edited()!!
        // Series 1, which was 10 reps × 20 kg, now holds series 2's 12 reps × 40 kg; series 2 is
        // unchanged.
        assertEquals(listOf(serie(1, 12.0, 40.0), serie(2, 12.0, 40.0)), edited.series)
        assertEquals("Slowly down", edited.observationMember)
    }

    /** Squat, added from the bank to a new workout, opened from the editor. */
    private fun CreateWorkoutActivity.squat(): DetailExerciseEditableActivity {
        // Adds Squat from the bank to the editor the caller opened, then taps its Edit entry.
        addFromBank("Squat")
        tap("Edit")
        val started = nextStarted()!!
        // The started intent must target the detail screen; the same intent then builds that
        // screen.
        assertEquals(DetailExerciseEditableActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(DetailExerciseEditableActivity::class.java, started).setup().get()
    }

    @Test fun anExerciseEditedInANewWorkoutIsSavedWithIt() {
        val editor = newWorkoutEditor()
        val detail = editor.squat()
        detail.type("observation", "Slowly down")
        waitUntil { detail.viewModel.value.currentExercise.observationMember == "Slowly down" }
        detail.tap("Save")
        // Gives the detail screen's code and intent to the editor as the reply to the editor's
        // next started intent, the one Edit started.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivity, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // the editor takes the edited exercise in off the main thread
        waitUntil { (editor.viewModel.exercises.single() as WorkoutExerciseItem).observationMember == "Slowly down" }
        editor.type("workoutName", "Legs")
        editor.tap("Save")
        // Looks the workout up in the backend state under the id the editor's view model holds
        // after Save; the wait below polls its draft flag until it is false.
        val workout = backend.server.state().getAsJsonObject("workouts").getAsJsonObject(editor.viewModel.idWorkout!!)
        waitUntil { !workout.get("draft").asBoolean }
        // The exercise sits in the first entry of the saved workout's details, and its
        // observationMember must be the text typed in the detail screen.
        val squat = workout.getAsJsonArray("details")[0].asJsonObject.getAsJsonObject("exercise")
        assertEquals("Slowly down", squat.get("observationMember").asString)
    }

    @Test fun anUnchangedExerciseGoesBackCancelled() {
        val activity = newWorkoutEditor().squat()
        activity.tap("Save")
        // A Save with no change returns RESULT_CANCELED, not RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
