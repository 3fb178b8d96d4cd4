/*
 * Invoking an ActionToggle writes one value into the shared state, chosen by the variant number.
 * Depending on the variant, it negates the current Boolean, sets a fixed true or false, or
 * replaces the value with a new block or super-series state object.
 */
package app.workout.ui3

import app.workout.ui2.WorkoutBlockState
import app.workout.ui2.SuperSerieItemState
import app.ui.components.ToggleHelper
import androidx.compose.runtime.MutableState

class ActionToggle(private val targetState: MutableState<Any?>, private val variant: Int) : Function0<Unit> {
    override operator fun invoke() {
        when (variant) {
            0, 1, 2 -> targetState.value = !ToggleHelper.readBoolean(
                targetState
            )

            3 -> targetState.value = false
            4 -> targetState.value = true
            5 -> targetState.value = true
            6, 7, 8 -> targetState.value = false
            9 -> targetState.value = WorkoutBlockState(false)
            10 -> targetState.value = SuperSerieItemState()
            11 -> targetState.value = true
            12, 13, 14, 15 -> targetState.value = !(targetState.value as Boolean)
            16 -> targetState.value = true
            else -> targetState.value = false
        }
    }
}
