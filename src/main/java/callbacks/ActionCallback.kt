package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.getParcelableCompat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.DetailExerciseEditableActivity

/** Results of the screens an activity opens; [kind] 5: the series the series cloner gives back to the exercise being edited. */
class ActionCallback(val kind: Int, val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as DetailExerciseEditableActivity
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.extras?.getParcelableCompat("EXERCISE_SELECTED_KEY", WorkoutSeries::class.java)?.let {
            activity.viewModel.value.updateSeries(it)
        }
    }
}
