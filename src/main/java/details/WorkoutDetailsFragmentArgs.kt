package details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * The arguments of WorkoutDetailsFragment: the exercise, its title, its executions and past series,
 * and whether it may be edited; read-only when its edit components are hidden.
 */
class WorkoutDetailsFragmentArgs(
    @JvmField val exercise: Exercise,
    val title: String?,
    val executions: Array<Execution>,
    @JvmField val series: Array<HistoricalSession>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditComponents: Boolean,
) : NavArgs {
    val readOnly get() = hideEditComponents

    fun toBundle() = Bundle().apply {
        putSerializable("exercise", exercise)
        putString("title", title)
        putSerializable("executions", executions)
        putSerializable("series", series)
        putBoolean("isEditable", isEditable)
        putBoolean("hideValidate", hideValidate)
        putBoolean("hideEditComponents", hideEditComponents)
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic fun fromBundle(bundle: Bundle) = WorkoutDetailsFragmentArgs(
            bundle.getSerializable("exercise") as Exercise,
            bundle.getString("title"),
            bundle.getSerializable("executions") as Array<Execution>,
            bundle.getSerializable("series") as Array<HistoricalSession>,
            bundle.getBoolean("isEditable"),
            bundle.getBoolean("hideValidate"),
            bundle.getBoolean("hideEditComponents"),
        )
    }
}
