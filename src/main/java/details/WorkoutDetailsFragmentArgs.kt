package details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * The arguments of WorkoutDetailsFragment: the exercise, its title, its executions and past series,
 * and whether it may be edited; read-only when its edit components are hidden. isHistorical, read by
 * WorkoutDetailsClickListener, is false unless the bundle sets it.
 */
class WorkoutDetailsFragmentArgs(
    @JvmField val exercise: Exercise,
    val title: String?,
    @JvmField val executions: Array<Execution>,
    @JvmField val series: Array<HistoricalSession>,
    @JvmField val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditComponents: Boolean,
    @JvmField val isHistorical: Boolean = false,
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
        putBoolean("isHistorical", isHistorical)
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
            bundle.getBoolean("isHistorical"),
        )
    }
}
