/*
 * Routes workout-screen actions from the booking activity to other activities through that
 * activity's result launchers, choosing by kind. Kind 0 opens the add-or-replace screen for an
 * exercise. Kind 1 opens workout reordering with the workout data, and any other kind opens
 * super-serie reordering with the given item.
 */
package app.workout

import android.content.Intent

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity

class BookingWorkoutNavigation(val target: BookingWorkoutActivity, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The chosen exercise, possibly null, is stored on the activity before launch and
                // replaces any earlier one.
                target.selectedExercise = p1 as WorkoutExerciseItem?
                val intent = Intent(target, AddOrReplaceWorkoutExercisesActivity::class.java)
                val exercise = target.selectedExercise
                // With no exercise, the type extra is left out; if the intent then carries no
                // extras, the add-or-replace content reads null extras and passes no exercise type
                // to its screen.
                if (exercise != null) {
                    intent.putExtra("REPLACE_EXERCISE_WITH_TYPE", exercise.typeWorkout)
                }
                target.replaceExerciseLauncher.a(intent)
            }
            1 -> {
                val workout = p1 as WorkoutDataDto
                val intent = Intent(target, ReorderableWorkoutActivity::class.java)
                intent.putExtra("WORKOUT_SCREEN", workout)
                target.reorderWorkoutLauncher.a(intent)
            }
            else -> {
                val superSerie = p1 as WorkoutSuperSerieItem
                val intent = Intent(target, ReorderableSuperSerieActivity::class.java)
                intent.putExtra("SUPER_SERIE_ORDERED", superSerie)
                target.reorderSuperSerieLauncher.a(intent)
            }
        }
    }
}
