/*
 * Runs one of several small actions picked by the integer kind, casting target to the type that
 * kind expects. A wrong target type throws ClassCastException when invoked. Screen-closing kinds
 * press back or finish an activity and return Unit. Kinds 3, 7, 18, 19 and 21 return a Koin
 * ParametersHolder with one value. Kind 24 returns a bounded IO dispatcher. Any unlisted kind
 * treats target as an array and returns it as a list.
 */
package app.observers

import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.settings.ui.BiometricDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder

class MultiActionLambda(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {

        // The safe calls make this a no-op when the fragment has no activity.
        0 -> {
            (target as BiometricDataManagementFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
        1 -> {
            (target as UserInvitedCorporateFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
        // requireActivity throws IllegalStateException if the fragment is detached, unlike the
        // safe calls in kinds 0 and 1.
        2 -> {
            (target as BookedActivityDetailsFragment).requireActivity().finish()
            Unit
        }
        8 -> {
            (target as VirtualClassesActivity).finish()
            Unit
        }
        3 -> {
            val f = target as RegisterActivityLogsInCalendarFragment
            // The fragment's args become the single parameter.
            ParametersHolder(arrayOf<Any?>(f.args).toMutableList())
        }
        7 -> {
            val f = target as WorkoutFragment
            ParametersHolder(arrayOf<Any?>(f.args).toMutableList())
        }
        18 -> {
            // Kinds 18, 19 and 21 pass target itself, which may be null.
            ParametersHolder(arrayOf<Any?>(target).toMutableList())
        }
        19 -> {
            ParametersHolder(arrayOf<Any?>(target).toMutableList())
        }
        21 -> {
            ParametersHolder(arrayOf<Any?>(target).toMutableList())
        }
        24 -> {
            // Each call returns a new view of the IO pool running at most 4 tasks at once, so
            // separate invocations do not share that limit.
            Dispatchers.IO.limitedParallelism(4)
        }
        10 -> {
            (target as AddOrReplaceWorkoutExercisesActivity).finish()
            Unit
        }
        11 -> {
            val activity = target as CloneLoadExercisesActivity
            // 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled result.
            activity.setResult(0)
            activity.finish()
            Unit
        }
        12 -> {
            val activity = target as FilterByWorkoutsActivity
            activity.setResult(0)
            activity.finish()
            Unit
        }
        13 -> {
            (target as WorkoutDetailsInCalendarActivity).finish()
            Unit
        }
        // Kind 27; the else branch (a descriptor's hash) is in MultiActionLambdaKinds.kt.
        else -> {
            (target as Array<Any?>).toList()
        }
    }
}
