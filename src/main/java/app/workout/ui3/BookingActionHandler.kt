/*
 * Turns a fixed mode number into one view-model call, so each instance can be passed wherever a
 * no-argument callback is expected. Invoking it runs the branch for its mode against the held view
 * model. Modes 2 and 9 launch a reload coroutine in the view model's scope and then ask for the
 * workout load.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workout.BaseWorkoutViewModel
import workoutbase.ReloadDataCoroutine

class BookingActionHandler (
    val viewModel: BaseWorkoutViewModel,
    val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        // Any mode not listed, such as 11 or a negative value, falls through to onSaveComplete and
        // does not fail.
        when (mode) {
            0 -> {
                viewModel.loadWorkoutForOrigin(WorkoutMobileOrigin.FROM_BOOKING)
            }

            1 -> {
                viewModel.clearErrors()
            }

            2 -> {
                // The prebuilt coroutine object is used directly as the launch block.
                viewModel.viewModelScope.launch(
                    block = ReloadDataCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                // launch returns without waiting for the reload coroutine to complete, so this
                // load is not sequenced after the reload's work.
                viewModel.loadWorkoutForOrigin(WorkoutMobileOrigin.FROM_BOOKING)
            }

            3 -> {
                viewModel.onFinish()
            }

            4 -> {
                viewModel.onFinish()
            }

            5 -> {
                viewModel.loadWorkoutForOrigin(WorkoutMobileOrigin.ASSIGNED)
            }

            6 -> {
                viewModel.onFinish()
            }

            7 -> {
                viewModel.onFinish()
            }

            8 -> {
                viewModel.clearErrors()
            }

            9 -> {
                viewModel.viewModelScope.launch(
                    block = ReloadDataCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                viewModel.loadWorkoutForOrigin(WorkoutMobileOrigin.ASSIGNED)
            }

            10 -> {
                viewModel.onRefresh()
            }

            else -> {
                viewModel.onSaveComplete()
            }
        }
    }

}
