package customcontracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.CloneLoadExercisesActivity

/**
 * Opens the copying of another exercise's series into the row given, from the exercises of the
 * editor's workout ([rows]), and gives back that exercise with the series copied (null when the
 * member went back).
 */
class CustomResultContract(private val rows: () -> List<WorkoutBlockDetail> = { emptyList() }) :
    ActivityResultContract<Pair<WorkoutBlockDetail, Boolean?>, WorkoutExerciseItem?>() {
    override fun createIntent(context: Context, input: Pair<WorkoutBlockDetail, Boolean?>): Intent =
        Intent(context, CloneLoadExercisesActivity::class.java).putExtra("EXERCISE_SELECTED", input.first)
            .putParcelableArrayListExtra("EXERCISE_LIST", ArrayList(rows()))

    override fun parseResult(resultCode: Int, intent: Intent?): WorkoutExerciseItem? =
        if (resultCode == Activity.RESULT_OK && intent != null) IntentCompat.getParcelableExtra(intent, "EXERCISE_RESULT", WorkoutExerciseItem::class.java) else null
}
