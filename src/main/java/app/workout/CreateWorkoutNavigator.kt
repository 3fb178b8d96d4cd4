/*
 * Gives the create workout screen one-argument callbacks chosen by kind. Each one builds an intent
 * for another activity and starts it through one of the activity's launchers. Kind 0 adds or
 * replaces an exercise outside any super-serie, kind 1 opens the session save screen for an id,
 * and kind 2 reorders the whole workout. Any other kind reorders one super-serie.
 */
package app.workout

import android.content.Intent
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity

internal class CreateWorkoutNavigator(
    private val activity: CreateWorkoutActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null exercise is allowed and leaves the intent without a replace type.
                val exerciseSelected = p1 as WorkoutExerciseItem?
                activity.selectedExercise = exerciseSelected
                // A standalone add or replace is in no super-serie, whatever a cancelled pick left.
                activity.superSerieItem = null
                val intent = Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java)
                activity.selectedExercise?.let {
                    intent.putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout)
                }
                activity.editLauncher.launch(intent)
            }
            1 -> {
                // A non-string or null id fails the cast before any intent is built.
                val workoutSessionId = p1 as String
                val intent = Intent(activity, SaveWorkoutSessionActivity::class.java)
                intent.putExtra("workoutId", workoutSessionId)
                activity.deleteLauncher.launch(intent)
            }
            2 -> {
                val workoutDataDto = p1 as WorkoutDataDto
                val intentExercise = Intent(activity, ReorderableWorkoutActivity::class.java)
                intentExercise.putExtra("WORKOUT_SCREEN", workoutDataDto)
                activity.reorderLauncher.launch(intentExercise)
            }
            else -> {
                // Every kind above 2 and any negative kind ends here, so only a super-serie
                // argument is valid for them.
                val reorderableItem = p1 as WorkoutSuperSerieItem
                val intent = Intent(activity, ReorderableSuperSerieActivity::class.java)
                intent.putExtra("SUPER_SERIE_ORDERED", reorderableItem)
                activity.pickerLauncher.launch(intent)
            }
        }
    }
}
