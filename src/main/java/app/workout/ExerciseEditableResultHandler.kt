/*
 * Turns the editable exercise callbacks into navigation. The series branch opens
 * CloneSeriesActivity through editLauncher, carrying the tapped series, the current exercise's
 * series list and a super serie flag. The closing branch checks the returned exercise against the
 * one in the launch extras and reports RESULT_OK only when they differ.
 */
package app.workout

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.getParcelableCompat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity

/**
 * Callbacks of the editable exercise screen; [kind] 0 opens the series editor,
 * any other value closes the screen with the confirmed exercise.
 */
class ExerciseEditableResultHandler(
    val activity: DetailExerciseEditableActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // This cast is unchecked, so any argument that is not a WorkoutSeries throws
                // ClassCastException here.
                val series = p1 as WorkoutSeries
                val intent = Intent(
                    activity,
                    CloneSeriesActivity::class.java
                )
                intent.putExtra(
                    "EXERCISE_SELECTED_KEY",
                    series
                )
                intent.putExtra(
                    "EXERCISE_LIST_KEY",
                    activity.viewModel.value.currentExercise.series
                )
                // This is true only for the EXERCISE_IN_SUPERSERIE type; every other type sends
                // false.
                intent.putExtra(
                    "IS_SUPERSERIE_KEY",
                    activity.viewModel.value.currentExercise.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE
                )
                // Using editLauncher instead of startActivity returns the clone screen's result to
                // whatever callback the launcher was registered with.
                activity.editLauncher.launch(intent)
            }

            else -> {
                (p1 as WorkoutExerciseItem?)?.let {
                    val itemOrigin = activity.intent.extras?.getParcelableCompat(
                        "EXERCISE_SELECTED_KEY",
                        WorkoutExerciseItem::class.java
                    )
                    // The != operator calls equals against the exercise read back from the launch
                    // extras. Only a differing item is sent back, under the same
                    // EXERCISE_SELECTED_KEY.
                    if (it != itemOrigin) {
                        val intent = Intent()
                        intent.putExtra(
                            "EXERCISE_SELECTED_KEY",
                            it
                        )
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else {
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                } ?: run {
                    // A null exercise also cancels, so both null and unchanged input give the
                    // caller RESULT_CANCELED with no data.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
        }
    }
}
