/*
 * Toggles between a cleared actions value and an expanded sheet. If an actions value is held,
 * invoking clears it. If none is held, expanded is set to DefaultState.INSTANCE and a coroutine is
 * launched in the given scope with the sheet state. The three modes share this toggle and differ
 * only in which coroutine they launch.
 */
package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState as a2_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.workout3.DefaultState
import app.workout4.ActionsInWorkout

class ToggleSectionAction (
    val scope: CoroutineScope,
    val actions: MutableState<ActionsInWorkout?>,
    val expanded: MutableState<DefaultState?>,
    val workoutActions: a2_2,
    val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                if (actions.value == null) {
                    // expanded is assigned before the launch, so the new value is already in place
                    // when the launched coroutine starts.
                    expanded.value = DefaultState.INSTANCE
                    // The prebuilt coroutine object is used directly as the launch block.
                    scope.launch(
                        block = { refreshCoroutine2(workoutActions) }
                    )
                } else {
                    actions.value = null
                }
            }

            1 -> {
                if (actions.value != null) {
                    actions.value = null
                } else {
                    expanded.value = DefaultState.INSTANCE
                    scope.launch(
                        block = ReloadCoroutine(workoutActions) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            else -> {
                if (actions.value == null) {
                    expanded.value = DefaultState.INSTANCE
                    scope.launch(
                        block = SheetDeleteJob(workoutActions) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    actions.value = null
                }
            }
        }
    }
}
