/*
 * Carries one WorkoutDetailsData to the destination of action_toWorkoutDetailsController, stored
 * under "workoutDetailsData". Navigation reads actionId as the route and arguments as the
 * destination's input. Each read of arguments builds a new Bundle.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.training.R
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import java.io.Serializable

data class ActionToWorkoutDetails(
    val workoutDetailsData: WorkoutDetailsData
) : NavDirections {

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The class test runs on the declared type, so every call takes the same branch.
                // If neither interface applies, each read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                    putParcelable("workoutDetailsData", workoutDetailsData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                    putSerializable("workoutDetailsData", workoutDetailsData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        WorkoutDetailsData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override val actionId: Int = R.id.action_toWorkoutDetailsController
}
