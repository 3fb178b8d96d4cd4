package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Copy the loads of another series, or the series of another exercise, into the one being edited. */
@RunWith(RobolectricTestRunner::class)
class CloneSeriesTest {
    @get:Rule val backend = Backend()

    private fun serie(exercise: String, number: Int, reps: Double, kg: Double) = WorkoutSeries(exercise, number, reps,
        WorkoutVolumenType.REPETITIONS, kg, WorkoutIntensityType.KILOGRAMS, 2.0, WorkoutEffortType.REPS_IN_RESERVE)

    private val squat = WorkoutExerciseItem(name = "Squat", id = "e-1", series = arrayListOf(serie("e-1", 1, 10.0, 20.0)))
    private val press = WorkoutExerciseItem(name = "Press", id = "e-2", series = arrayListOf(serie("e-2", 1, 12.0, 40.0), serie("e-2", 2, 10.0, 20.0)))

    /**
     * The series cloner as Squat's screen opens it for its first series. No screen of the build hands that screen an
     * exercise with series (the bank's have none), so it is opened after Ana logs in.
     */
    private fun cloneSeries(): CloneSeriesActivity {
        logIn("ana@example.com", "secret1")
        val series = arrayListOf(serie("e-1", 1, 10.0, 20.0), serie("e-1", 2, 12.0, 40.0), serie("e-1", 3, 10.0, 20.0))
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailExerciseEditableActivity::class.java)
            .putExtra("EXERCISE_SELECTED_KEY", squat.copy(series = series))
        val detail = Robolectric.buildActivity(DetailExerciseEditableActivity::class.java, intent).setup().get()
        detail.tap("Series: 1 · 10 reps · 20 kg")
        assertEquals(CloneSeriesActivity::class.java.name, detail.nextStarted()?.component?.className)
        return Robolectric.buildActivity(CloneSeriesActivity::class.java, detail.nextStarted()).setup().get()
    }

    @Test fun theSameLoadsChangeNothing() {
        val activity = cloneSeries()
        activity.tap("Series: 3 · 10 reps · 20 kg")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** The copying of loads with the exercises given, opened after Ana logs in: the editor gives only the bank's, which have no series. */
    private fun cloneLoads(selected: WorkoutExerciseItem?): CloneLoadExercisesActivity {
        logIn("ana@example.com", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), CloneLoadExercisesActivity::class.java)
            .putParcelableArrayListExtra("EXERCISE_LIST", arrayListOf(squat.toWorkoutBlockDetail(), press.toWorkoutBlockDetail()))
        selected?.let { intent.putExtra("EXERCISE_SELECTED", it.toWorkoutBlockDetail()) }
        return Robolectric.buildActivity(CloneLoadExercisesActivity::class.java, intent).setup().get()
    }

    @Test fun theSeriesOfAnotherExerciseAreCopiedIntoTheSelectedOne() {
        val activity = cloneLoads(squat)
        activity.tap("Press")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "EXERCISE_RESULT", WorkoutExerciseItem::class.java)!!
        assertEquals("e-1", result.id)
        assertEquals(listOf(serie("e-1", 1, 12.0, 40.0), serie("e-1", 2, 10.0, 20.0)), result.series)
    }

    /** The editor hands the copying the workout's exercises, and takes the exercise with its copied series back. */
    @Test fun theEditorOffersTheOtherExercisesOfTheWorkout() {
        val editor = newWorkoutEditor()
        editor.addFromBank("Squat", "Hip circles")
        editor.tap("Copy loads")
        val started = editor.nextStarted()!!
        assertEquals(CloneLoadExercisesActivity::class.java.name, started.component?.className)
        val clone = Robolectric.buildActivity(CloneLoadExercisesActivity::class.java, started).setup().get()
        assertEquals(listOf("Copy the series of an exercise into Squat", "Hip circles", "Cancel"), clone.screenTexts())
        clone.tap("Hip circles")
        assertEquals("Squat", IntentCompat.getParcelableExtra(shadowOf(clone).resultIntent, "EXERCISE_RESULT", WorkoutExerciseItem::class.java)!!.name)
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivity, shadowOf(clone).resultCode, shadowOf(clone).resultIntent)
        assertEquals(listOf("Squat", "Hip circles"), editor.viewModel.exercises.map { it.name })
    }

    /** No screen of the build opens it so (the editor and the booked workout always give the row). */
    @Test fun withoutASelectedExerciseTheScreenCloses() {
        val activity = cloneLoads(null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
