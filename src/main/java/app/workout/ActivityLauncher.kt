/*
 * Opens one of four activities from the workout screen through the activity's registered result
 * launchers, and the route given at construction picks which one. The single argument carries that
 * route's payload and is cast to the type the route expects, so a value of the wrong type throws
 * ClassCastException. Only route 0 accepts null; routes 1 and 2 and the fallback throw on it.
 */
package app.workout

import android.content.Intent
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity

class ActivityLauncher(val activity: SeeWorkoutActivity, val route: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (route) {
            0 -> {
                // A null argument is allowed here and leaves no exercise selected.
                activity.selectedExercise = p1 as WorkoutExerciseItem?
                // A standalone add or replace is in no super-serie, whatever a cancelled pick left.
                activity.selectedSuperSerie = null
                activity.addOrReplaceExerciseLauncher.launch(Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).apply {
                    // The replace extra, carrying the exercise's workout type, is attached only
                    // when an exercise is selected; with no selection the picker starts without
                    // it.
                    activity.selectedExercise?.let { putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout) }
                })
            }

            1 -> {
                activity.saveWorkoutSessionLauncher.launch(
                    Intent(activity, SaveWorkoutSessionActivity::class.java).apply {
                        // The argument must be a non-null String, which is passed on as the
                        // workout id.
                        putExtra("workoutId", p1 as String)
                    }
                )
            }

            2 -> {
                activity.reorderWorkoutLauncher.launch(
                    Intent(activity, ReorderableWorkoutActivity::class.java).apply {
                        putExtra("WORKOUT_SCREEN", p1 as WorkoutDataDto)
                    }
                )
            }

            else -> {
                // Any route other than 0, 1 or 2 lands here and expects a WorkoutSuperSerieItem to
                // reorder.
                activity.reorderSuperSerieLauncher.launch(
                    Intent(activity, ReorderableSuperSerieActivity::class.java).apply {
                        putExtra("SUPER_SERIE_ORDERED", p1 as WorkoutSuperSerieItem)
                    }
                )
            }
        }
    }
}
