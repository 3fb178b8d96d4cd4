/*
 * Turns one class into several booking-screen callbacks chosen by kind. Kinds 0 to 2 are
 * two-argument callbacks that store the picked exercise and super-serie on the booking activity
 * and then start another screen through one of its launchers. Every other kind is composable
 * content. The composable path builds the booking screen and passes it fresh instances of this
 * class with kinds 0, 1 and 2, so actions on that screen come back into invoke. Each callback
 * writes the activity's fields before launching, so they are already set when the launched screen
 * returns.
 */
package app.workout

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import booking.BookingLauncher
import com.bumptech.glide.Q0
import com.bumptech.glide.d
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.toWorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity

internal class BookingWorkoutHandler(
    private val activity: BookingWorkoutActivity,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Each kind expects its own argument types; a mismatched argument, or a null where a
     * non-nullable type is cast, throws before anything is stored on the activity.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val editReorderable = p1 as WorkoutSuperSerieItem
                val replaceExercise = p2 as WorkoutExerciseItem?
                activity.superSerieItem = editReorderable
                // Both fields are overwritten on every call, so a null p2 clears an exercise left
                // over from an earlier pick.
                activity.replaceExercise = replaceExercise
                val intent = Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java)
                // The extra is added only when an exercise is being replaced; with a null exercise
                // the intent carries no type.
                activity.replaceExercise?.let {
                    intent.putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout)
                }
                activity.editLauncher.launch(intent)
            }
            1 -> {
                val exerciseSelected = p1 as WorkoutExerciseItem
                val superSerieItem = p2 as WorkoutSuperSerieItem?
                val intent = Intent(activity, DetailExerciseEditableActivity::class.java)
                intent.putExtra("EXERCISE_SELECTED_KEY", exerciseSelected)
                intent.putExtra(
                    "WORKOUT_ORIGIN_ID_KEY",
                    WorkoutMobileOrigin.FROM_BOOKING.id
                )

                activity.superSerieItem = superSerieItem
                activity.addLauncher.launch(intent)
            }
            2 -> {
                // Only the Pair class is checked at run time; its element types are erased, so a
                // wrong first element fails only when it is converted below.
                val creatingWorkoutExercise = p1 as Pair<WorkoutBlockDetail, Boolean?>
                val creatingSuperSerieItem = p2 as WorkoutSuperSerieItem?
                activity.replaceExercise = creatingWorkoutExercise.first.toWorkoutExerciseItem()
                activity.superSerieItem = creatingSuperSerieItem
                activity.pickerLauncher.launch(creatingWorkoutExercise)
            }
            else -> {
                // Composable kinds are invoked with the caller's composer and change flags
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
            }
        }
    }

    /**
     * Kind 3 calls compose() directly; other composable kinds pass it as the trailing lambda to d.
     */
    private val content: @Composable () -> Unit = {
        if (kind == 3) {
            compose()
        } else {
            d { compose() }
        }
    }

    @Composable
    private fun compose() {
        val viewModel = activity.viewModel
        val navController = Q0()
        val onLoadMoreBlocks = BookingWorkoutCallbacks(activity, 1)
        val onLoadMoreBlockExercises = BookingWorkoutCallbacks(activity, 2)
        BookingLauncher(
            viewModel,
            navController,
            onLoadMoreBlocks,
            onLoadMoreBlockExercises,
            BookingWorkoutNavigation(activity, 0),
            BookingWorkoutHandler(activity, 0),
            BookingWorkoutHandler(activity, 1),
            BookingWorkoutNavigation(activity, 1),
            BookingWorkoutNavigation(activity, 2),
            BookingWorkoutHandler(activity, 2)
        )
    }
}
