package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * WorkoutDetailsClickListener kind 1: the exercise, its executions and both flags, through
 * action 0x7f0a00aa, whose destination no file names; the listener navigates only where the current
 * destination holds that action.
 */
class ExerciseDirections(
    val exercise: Exercise,
    val executions: Array<Execution>,
    val isEditable: Boolean,
    val isHistorical: Boolean,
) : NavDirections {
    override val actionId: Int = 2131361962
    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("exercise", exercise)
            putSerializable("executions", executions)
            putBoolean("isEditable", isEditable)
            putBoolean("isHistorical", isHistorical)
        }
}
