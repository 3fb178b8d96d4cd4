/*
 * Exercises the drag-to-reorder screens for workouts and superseries by calling
 * WorkoutItemTouchCallback.onMove directly on RecyclerView rows instead of simulating touches. A
 * workout goes in as a WORKOUT_SCREEN extra, or a superseries as SUPER_SERIE_ORDERED. The new
 * order is read either from the Backend rule's server state after saving or from the activity's
 * result intent. Position 0 is the list's head, so the moves in these tests act on rows 1 and 2.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import app.workout.WorkoutItemTouchCallback
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Put a workout's rows, or a superseries' exercises, in a new order by dragging them; they go back in that order. */
@RunWith(RobolectricTestRunner::class)
class ReorderWorkoutTest {
    @get:Rule val backend = Backend()

    /**
     * Wraps an exercise item in a detail of the EXERCISE type, using the name as the title and the
     * same order for both the item and the detail.
     */
    private fun exercise(id: String, name: String, order: Int) =
        WorkoutBlockDetail(WorkoutExerciseItem(name = name, id = id, order = order, title = name), name, id, WorkoutItemType.EXERCISE.idWorkoutItemType, order)

    /**
     * A warm-up block at order 0 heads the list, followed by two exercises at orders 1 and 2.
     */
    private val workout = WorkoutDataDto("w-1", "Upper body", details = arrayListOf(
        WorkoutBlockDetail(null, "Warm-up", "b-1", WorkoutItemType.BLOCK.idWorkoutItemType, 0),
        exercise("e-1", "Bench press", 1), exercise("e-2", "Pull-up", 2),
    ))

    private fun open(): Pair<ReorderableWorkoutActivity, RecyclerView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReorderableWorkoutActivity::class.java).putExtra("WORKOUT_SCREEN", workout)
        val activity = Robolectric.buildActivity(ReorderableWorkoutActivity::class.java, intent).setup().get()
        // Runs the work posted to the main looper, so the adapter has its rows and their view
        // holders exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.findViewById<RecyclerView>(R.id.reorderRecyclerView)!!
    }

    /**
     * Fails at once when no view holder is bound at that position, for instance when the row is
     * not laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!

    @Test fun rowsDraggedInANewWorkoutAreSavedInTheirNewPlace() {
        val editor = newWorkoutEditor()
        editor.addFromBank("Squat", "Hip circles")
        editor.tap("Order")
        val started = editor.nextStarted()!!
        assertEquals(ReorderableWorkoutActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(ReorderableWorkoutActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.findViewById<RecyclerView>(R.id.reorderRecyclerView)!!
        // Moving row 1 onto row 2 swaps the two exercises added from the bank, which sit below the
        // head.
        WorkoutItemTouchCallback(activity, 0).onMove(rows, rows.row(1), rows.row(2))
        shadowOf(Looper.getMainLooper()).idle()
        activity.tap("Save")
        // Hands the reorder screen's result back to the editor as the answer to the intent it
        // started; this is how the editor receives the new order.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivity, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        editor.type("workoutName", "Legs")
        editor.tap("Save")
        val workout = backend.server.state().getAsJsonObject("workouts").getAsJsonObject(editor.viewModel.idWorkout!!)
        waitUntil { !workout.get("draft").asBoolean }
        // The saved details must list the exercise ids in the dragged order, 201 before 101.
        assertEquals(listOf(201, 101), workout.getAsJsonArray("details").map { it.asJsonObject.getAsJsonObject("exercise").get("idExercise").asInt })
    }

    @Test fun theListsHeadNeitherMovesNorTakesARow() {
        val (activity, rows) = open()
        val drag = WorkoutItemTouchCallback(activity, 0)
        // Zero movement flags mean the head can be neither dragged nor swiped.
        assertEquals(0, drag.getMovementFlags(rows, rows.row(0)))
        // Dropping a row onto the head is refused, so the head keeps position 0.
        assertFalse(drag.onMove(rows, rows.row(1), rows.row(0)))
    }

    @Test fun aSuperseriesExercisesGoBackInTheOrderTheyWereDraggedInto() {
        val superSerie = WorkoutSuperSerieItem("Arms", "s-1", numberOfSeries = 3, exercises = arrayListOf(
            WorkoutExerciseItem(name = "Curl", id = "e-3", title = "Curl"), WorkoutExerciseItem(name = "Dip", id = "e-4", title = "Dip")))
        val intent = Intent(RuntimeEnvironment.getApplication(), ReorderableSuperSerieActivity::class.java).putExtra("SUPER_SERIE_ORDERED", superSerie)
        val activity = Robolectric.buildActivity(ReorderableSuperSerieActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.findViewById<RecyclerView>(R.id.reorderRecyclerView)!!
        // The swap must send the two exercises back as Dip, then Curl.
        WorkoutItemTouchCallback(activity, 0).onMove(rows, rows.row(1), rows.row(2))
        activity.tap("Save")
        // The same extra key carries the superseries in and out. IntentCompat reads the typed
        // parcelable in a way that works across API levels.
        val reordered = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem::class.java)!!
        assertEquals(listOf("Dip", "Curl"), reordered.exercises.map { it.name })
    }
}
