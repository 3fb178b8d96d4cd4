package app.workout

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.getParcelableCompat
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import org.koin.core.parameter.ParametersHolder as ArgumentsHolder

/**
 * Callbacks of the workout reorder screen; [kind] 1 builds the view model
 * arguments, 0 and 2 close the screen, any other value returns the reordered workout.
 */
class ReorderableWorkoutActions(
    val activity: ReorderableWorkoutActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // The workout DTO, possibly null, is the only positional argument at index 0.
            1 -> return ArgumentsHolder(
                arrayOf<Any?>(
                    activity.intent.extras?.getParcelableCompat(
                        "WORKOUT_SCREEN",
                        WorkoutDataDto::class.java
                    )
                ).toMutableList()
            )

            else -> closeScreen()
        }
        return Unit
    }

    fun closeScreen() {
        when (kind) {
            0 -> activity.finish()
            2 -> activity.finish()
            else -> {
                val intent = Intent()
                val viewModel = activity.viewModel
                // The adapter holds the order the user dragged to, which is the source for the
                // saved order.
                val itemsReordered = activity.getAdapter().items
                // stores the new order from the view model's coroutine scope
                viewModel.updateItemsOrder(itemsReordered)
                // Reads viewModel.workout right after updateItemsOrder; the result carries
                // whatever that field holds at this moment.
                intent.putExtra("WORKOUT_SCREEN", viewModel.workout.toWorkoutData())
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
