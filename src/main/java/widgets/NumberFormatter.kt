package widgets

import androidx.compose.runtime.MutableState

/** The photo and permission actions' helper: records whether the permission was asked for. */
object NumberFormatter {
    @JvmStatic fun setPermissionRequested(state: MutableState<Boolean?>, requested: Boolean) {
        state.value = requested
    }
}
