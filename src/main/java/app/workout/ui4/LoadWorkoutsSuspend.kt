package app.workout.ui4

import G.a2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine block that calls c on the given state when launched.
 */
fun LoadWorkoutsSuspend(state: a2_2): suspend CoroutineScope.() -> Unit = { state.c() }
