package app.ui.common

import androidx.compose.runtime.MutableState

/** Shared helpers of the screens' small widgets. */
object NumberFormatter {
    /** Shows or hides the widget that [state] drives. */
    @JvmStatic
    fun setVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }
}
