/*
 * Follows the booking handler's scheme, but for creating a workout. Kinds 0 to 2 store the
 * selected exercise and super-serie on the create activity and then start another screen. Every
 * other kind is composable content: kind 3 renders the create screen directly, and other
 * composable kinds wrap it in AppTheme. The screen receives new instances of this class with kinds
 * 0 to 2, navigator kinds 0 to 3 and setup kinds 1 and 2, so its actions come back here and into
 * those classes.
 */
package app.workout

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.AppTheme
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.toWorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import screens.CreateWorkoutScreen

internal class CreateWorkoutHandler(
    private val activity: CreateWorkoutActivity,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val editReorderable = p1 as WorkoutSuperSerieItem
                // p2 may be null; it still overwrites selectedExercise, and then no
                // REPLACE_EXERCISE_WITH_TYPE extra is added.
                val replaceExercise = p2 as WorkoutExerciseItem?
                activity.superSerieItem = editReorderable
                activity.selectedExercise = replaceExercise
                val intent = Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java)
                activity.selectedExercise?.let {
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
                    WorkoutMobileOrigin.CREATED.id
                )
                // The detail screen gets both the CREATED origin and this create flag.
                intent.putExtra("IS_CREATE_ACTION_KEY", true)
                activity.superSerieItem = superSerieItem
                activity.addLauncher.launch(intent)
            }
            2 -> {
                // The cast checks only the Pair class; its element types are erased, so a wrong
                // first element fails at the conversion below.
                val creatingWorkoutExercise = p1 as Pair<WorkoutBlockDetail, Boolean?>
                val creatingSuperSerieItem = p2 as WorkoutSuperSerieItem?
                activity.selectedExercise = creatingWorkoutExercise.first.toWorkoutExerciseItem()
                activity.superSerieItem = creatingSuperSerieItem
                // The whole pair, including its nullable flag, goes to confirmLauncher.
                activity.confirmLauncher.launch(creatingWorkoutExercise)
            }
            else -> {
                // Composable kinds are invoked with the caller's composer and change flags
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
            }
        }
    }

    /**
     * Kind 3 renders directly; any other composable kind wraps the content in the app's theme.
     */
    private val content: @Composable () -> Unit = {
        if (kind == 3) {
            compose()
        } else {
            AppTheme { compose() }
        }
    }

    @Composable
    private fun compose() {
        // The arguments are positional, so each callback's place in this list decides which screen
        // action it serves; all of them are new instances on every composition.
        CreateWorkoutScreen(
            rememberNavController(),
            CreateWorkoutSetup(activity, 1),
            activity.viewModel,
            CreateWorkoutNavigator(activity, 0),
            CreateWorkoutHandler(activity, 0),
            CreateWorkoutHandler(activity, 1),
            CreateWorkoutNavigator(activity, 1),
            CreateWorkoutNavigator(activity, 2),
            CreateWorkoutNavigator(activity, 3),
            CreateWorkoutHandler(activity, 2),
            CreateWorkoutSetup(activity, 2)
        )
    }
}
