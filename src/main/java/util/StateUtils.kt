package util

import androidx.compose.runtime.MutableState

/** Helpers for the screens' Compose states. */
object StateUtils {
    /** Sets the flag held by [state] to [value]. */
    @JvmStatic fun setFlag(state: MutableState<Boolean?>, value: Boolean) {
        state.value = value
    }
}
