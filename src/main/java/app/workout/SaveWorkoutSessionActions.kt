package app.workout

import android.app.Activity
import android.content.Intent
import app.workout.sync.ProgramIdArg
import app.workout.sync.WorkoutIdArg
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.koin.core.parameter.ParametersHolder

/**
 * Callbacks of the save session screen; [kind] 0 closes the screen, 1 closes it
 * reporting the saved workout, 2 builds the view model arguments and any other
 * value reads the workout or program id extra.
 */
class SaveWorkoutSessionActions(
    val activity: SaveWorkoutSessionActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                // WORKOUT_SAVED lets the caller distinguish a save from a plain close, which sets
                // no result.
                val intent = Intent()
                intent.putExtra("WORKOUT_SAVED", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            // Only the current workoutArg value is passed, at index 0 of the holder.
            2 -> return ParametersHolder(
                arrayOf<Any?>(activity.workoutArg.value).toMutableList()
            )

            else -> {
                // The workout id wins over the program id when both extras are present; null if
                // neither is.
                activity.intent.extras?.getString("workoutId")?.let { return WorkoutIdArg(it) }
                activity.intent.extras?.getString("programId")?.let { return ProgramIdArg(it) }
                return null
            }
        }
        return Unit
    }
}
