/*
 * Zero-argument handler that writes one MutableState, with variant choosing the write: flip a
 * Boolean, set true or false, set a TriggerMode, or hand the state to a helper with false. Several
 * variants perform identical writes.
 */
package app.ads.ui

import androidx.compose.runtime.MutableState
import app.ads.navigation.AdsNavigationKt
import app.settings.TriggerMode
import app.ui.common.NumberFormatter
import kotlin.jvm.internal.Lambda

class StateToggleAction(
    val state: MutableState<Any?>,
    val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Variants above 28, and negative ones, fall to the else branch and set false.
        when (variant) {
            // Toggling casts the current value to Boolean; a null or non-Boolean value makes the
            // cast throw.
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = false
            2 -> state.value = true
            3 -> state.value = TriggerMode.NOTIFICATION
            4 -> state.value = TriggerMode.AUTOMATIC
            5 -> state.value = true
            6 -> state.value = true
            7 -> state.value = !(state.value as Boolean)
            8 -> state.value = !(state.value as Boolean)
            9 -> state.value = false
            10 -> state.value = !(state.value as Boolean)
            // Variants 11 and 12 delegate the write to helpers, each given false.
            11 -> NumberFormatter.setVisible(state, false)
            12 -> AdsNavigationKt.setDialogVisible(state, false)
            13 -> state.value = !(state.value as Boolean)
            14 -> state.value = !(state.value as Boolean)
            15 -> state.value = false
            16 -> state.value = !(state.value as Boolean)
            17 -> state.value = true
            18 -> state.value = false
            19 -> state.value = true
            20 -> state.value = false
            21 -> state.value = false
            22 -> state.value = false
            23 -> state.value = true
            24 -> state.value = !(state.value as Boolean)
            25 -> state.value = !(state.value as Boolean)
            26 -> state.value = !(state.value as Boolean)
            27 -> state.value = true
            28 -> state.value = true
            else -> state.value = false
        }
    }
}
