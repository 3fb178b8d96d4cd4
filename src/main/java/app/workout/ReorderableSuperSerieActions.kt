/*
 * Handles the callbacks of the super serie reorder screen. The argument branch and the result
 * branch both use the SUPER_SERIE_ORDERED key, so the super serie comes in and goes back out under
 * one extra.
 */
package app.workout

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.getParcelableCompat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import org.koin.core.parameter.ParametersHolder as ArgumentsHolder

/**
 * Callbacks of the super serie reorder screen; [kind] 1 builds the view model
 * arguments, 0 and 2 close the screen, any other value returns the reordered super serie.
 */
class ReorderableSuperSerieActions(
    val activity: ReorderableSuperSerieActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // The holder's list always has exactly one element. That element is null when the
            // extras or the parcelable are missing.
            1 -> return ArgumentsHolder(
                arrayOf<Any?>(
                    activity.intent.extras?.getParcelableCompat(
                        "SUPER_SERIE_ORDERED",
                        WorkoutSuperSerieItem::class.java
                    )
                ).toMutableList()
            )

            else -> closeScreen()
        }
        // The closing kinds return Unit rather than null.
        return Unit
    }

    fun closeScreen() {
        when (kind) {
            0 -> activity.finish()
            2 -> activity.finish()
            else -> {
                val intent = Intent()
                val viewModel = activity.viewModel
                // filterIsInstance drops every adapter item that is not a WorkoutExerciseItem.
                // Only exercises reach the result, in the order they are shown.
                val exercises = activity.adapter.items.filterIsInstance<WorkoutExerciseItem>()
                val superSerie = viewModel.superSerie
                // This changes the view model's super serie in place before it is parceled. The
                // new ArrayList is a copy of the filtered list.
                superSerie.exercises = ArrayList(exercises)
                intent.putExtra("SUPER_SERIE_ORDERED", superSerie)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
