/*
 * Handles two-argument callbacks from the workout screen, and the route given at construction
 * picks the behaviour. Route 0 records a super-serie and an optional exercise, then opens the
 * add-or-replace picker. Route 1 opens an editable exercise detail. Route 2 records the exercise
 * and parent super-serie taken from a block pair, then hands the pair to the clone launcher. Any
 * other route treats its arguments as a Composer and a change mask and hosts a composable built
 * from ComposeLambda. The selection fields on the activity are written before each launch.
 */
package app.workout

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.ContentHost
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.toWorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import app.ui.lambda.ComposeLambda
import composition.ComposableLambdas

class ReorderLauncher(val activity: SeeWorkoutActivity, val route: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (route) {
            0 -> {
                // Here the super-serie is required but the exercise may be null, in which case no
                // replace extra is sent.
                activity.selectedSuperSerie = p1 as WorkoutSuperSerieItem
                activity.selectedExercise = p2 as WorkoutExerciseItem?
                activity.addOrReplaceExerciseLauncher.launch(Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).apply {
                    activity.selectedExercise?.let { putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout) }
                })
            }

            1 -> {
                val exercise = p1 as WorkoutExerciseItem
                val superSerieOrdered = p2 as WorkoutSuperSerieItem?
                val intent = Intent(activity, DetailExerciseEditableActivity::class.java).apply {
                    putExtra("EXERCISE_SELECTED_KEY", exercise)
                    // The action-event flag is forwarded from the screen args, and the origin is
                    // always the ASSIGNED id.
                    putExtra("IS_ACTION_EVENT_KEY", activity.screenArgs.isActionEvent)
                    putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.ASSIGNED.id)
                }
                // On this route only the super-serie, which may be null, is stored;
                // selectedExercise keeps whatever it held before.
                activity.selectedSuperSerie = superSerieOrdered
                activity.exerciseDetailLauncher.launch(intent)
            }

            2 -> {
                val pairBlock = p1 as Pair<*, *>
                val parentSuperSerie = p2 as WorkoutSuperSerieItem?
                activity.selectedExercise = (pairBlock.second as WorkoutBlockDetail).toWorkoutExerciseItem()
                activity.selectedSuperSerie = parentSuperSerie

                activity.cloneExerciseLauncher.launch(pairBlock)
            }

            else -> {
                val composer = p1 as Composer
                // Skip recomposition when nothing has changed
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The Android context is read from the composition locals and passed, along with
                // the activity, into the ComposeLambda that is hosted.
                val context: Context = composer.consume(LocalContext)
                ContentHost.host(
                    ComposableLambdas.composableLambda(
                        composer,
                        1224143528,
                        ComposeLambda(activity, 29, context)
                    ),
                    composer,
                    6
                )
            }
        }
    }
}
