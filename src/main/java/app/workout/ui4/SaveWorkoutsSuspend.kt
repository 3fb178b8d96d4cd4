package app.workout.ui4

import androidx.compose.material.ModalBottomSheetState as a2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine block that calls hide on the given state, just like the load block.
 */
fun SaveWorkoutsSuspend(state: a2_2): suspend CoroutineScope.() -> Unit = { state.hide() }
