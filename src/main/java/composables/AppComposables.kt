package composables

import androidx.compose.runtime.MutableState
import time.TimeValue
import widgets.NumberFormatter

object AppComposables {
    /** An interval of [seconds] as the timer shows it. */
    @JvmStatic fun intervalTimeOf(seconds: Int) = TimeValue.of(seconds)

    /** Records whether the permission was asked for, as [NumberFormatter.setPermissionRequested]. */
    @JvmStatic fun setPermissionRequested(state: MutableState<Boolean?>, requested: Boolean) =
        NumberFormatter.setPermissionRequested(state, requested)
}
