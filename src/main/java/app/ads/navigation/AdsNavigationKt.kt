package app.ads.navigation

import androidx.compose.runtime.MutableState

/** Helpers of the promotions' dialogs. */
object AdsNavigationKt {
    /** Shows or hides the dialog that [state] drives. */
    @JvmStatic
    fun setDialogVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }
}
