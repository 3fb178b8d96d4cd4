/*
 * Builds a new Compose mutable state holding the destination type resolved from the activity's
 * args together with the workout id. Each call reads the args again and returns a separate state
 * object, so holders share nothing.
 */
package app.workout

import androidx.compose.runtime.mutableStateOf
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData
import com.zalnerix.workout.activities.SeeWorkoutActivity

class WorkoutDestinationProvider(val activity: SeeWorkoutActivity) : () -> Any? {
    override fun invoke(): Any? {
        return mutableStateOf(
            WorkoutDestinationData(
                WorkoutDestination.getType(activity.args.destination),
                activity.args.workoutId
            )
        )
    }
}
