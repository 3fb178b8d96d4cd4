package app.workout.ui4

import androidx.compose.material.ModalBottomSheetState as a2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine block that calls show on the given state when launched.
 */
fun DeleteWorkoutsSuspend(state: a2_2): suspend CoroutineScope.() -> Unit = {
    state.show()
}
