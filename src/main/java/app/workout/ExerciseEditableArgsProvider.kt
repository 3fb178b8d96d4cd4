/*
 * Builds the editable exercise screen's arguments as a two-element list. The first is the selected
 * exercise parcelable from the launching intent, or null. The second is the workout origin mapped
 * from an int extra; getType receives null when there are no extras.
 */
package app.workout

import com.bumptech.glide.getParcelableCompat
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.DetailExerciseEditableActivity

class ExerciseEditableArgsProvider(
    val activity: DetailExerciseEditableActivity
) : () -> List<Any?> {

    override fun invoke(): List<Any?> {
        return listOf(
            activity.intent.extras?.getParcelableCompat(
                "EXERCISE_SELECTED_KEY",
                WorkoutExerciseItem::class.java
            ),
            WorkoutMobileOrigin.getType(
                activity.intent.extras?.getInt("WORKOUT_ORIGIN_ID_KEY")
            )
        )
    }
}
