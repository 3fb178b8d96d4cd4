package app.ui.components

import androidx.compose.runtime.State

/** Reads a screen's flag for `ActionToggle`, which flips it: anything but `true` reads as false. */
object ToggleHelper {
    @JvmStatic
    fun readBoolean(state: State<*>): Boolean = state.value == true
}
