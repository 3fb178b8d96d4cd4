/*
 * Click action that writes to one MutableState a value chosen by actionId, from a fixed table of
 * ids.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState

/** Click action that updates [state] in the way chosen by [actionId]. */
class StateToggleAction(state: MutableState<*>, val actionId: Int) : () -> Unit {

    /**
     * The unchecked cast lets this one class store Booleans and the state objects below in any
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    val state: MutableState<Any?> = state as MutableState<Any?>

    override fun invoke() {
        when (actionId) {
            // Toggling reads the current value as Boolean, so a non-Boolean value throws
            // ClassCastException; with id 0, true becomes false.
            0, 6, 8, 10, 11, 13 -> state.value = !(state.value as Boolean)
            1, 4, 5, 7, 9, 12, 14, 19, 20, 21, 22, 27, 28 -> state.value = false
            2, 3, 18 -> state.value = true
            15, 16 -> state.value = VisibleState(true)
            17 -> state.value = VisibleState(false)
            23, 25 -> state.value = ExpandState(false)
            24, 26 -> state.value = IdleState()
            else -> state.value = ClearedState()
        }
    }
}
