/*
 * A navigation direction that carries one exercise, its executions and series, and three display
 * flags to the workout details destination, bundled through WorkoutDetailsFragmentArgs.
 */
package workoutdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.training.R
import details.WorkoutDetailsFragmentArgs

/** From the workout details graph's start to the details of one exercise (WorkoutDetailsFragmentArgs). */
class WorkoutDetailsDirection(
    val exercise: Exercise,
    val title: String?,
    val executions: Array<Execution>,
    val series: Array<HistoricalSession>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditComponents: Boolean,
) : NavDirections {
    /**
     * The same fixed action id for every instance.
     */
    override val actionId: Int = R.id.workoutDetailsActivity
    /**
     * Built anew from the current properties on each read, in the order WorkoutDetailsFragmentArgs
     * takes them.
     */
    override val arguments: Bundle
        get() = WorkoutDetailsFragmentArgs(exercise, title, executions, series, isEditable, hideValidate, hideEditComponents).toBundle()
}
