/*
 * Handles Boolean toggles by writing the flag into one of two shared J_2 values, and `kind` picks
 * both the value and the flag position. Kinds 0–2 rebuild `app.ui.composables.H` and pass the new
 * value to `app.ui.composables.I.k`. Kinds 3 and above rebuild `app.ui.composables.G` and then
 * call `updateSaveButton` on the receiver, so the save button sees the updated value.
 */
package app.state2

import androidx.lifecycle.Y_2
import app.auth.viewmodel.J_2

/**
 * `receiver` must be an hc.g_2 for kinds 0–2 and an hc.k_2 for every other kind. The cast runs
 * even when the result is not used, so a wrong type throws ClassCastException before the state
 * changes.
 */
class ToggleHandler(val kind: Int, private val receiver: Y_2) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        onToggle(value)
    }

    /**
     * Within each group, kind 0 or 3 passes `active` as the first flag, kind 1 or 4 as the second,
     * and kind 2 or above 4 as the third. Each position is paired with its own last argument (126,
     * 123 or 111), so change the position and the number together.
     */
    fun onToggle(active: Boolean) {
        when (kind) {
            0 -> {
                val r = receiver as hc.g_2
                // H is reassigned before it is read again, so `I.k` always gets the value that
                // includes this toggle.
                app.ui.composables.H = J_2.a(app.ui.composables.H, active, false, false, false, 126)
                val updateState = app.ui.composables.H
                app.ui.composables.I.k(updateState)
            }

            1 -> {
                val r = receiver as hc.g_2
                app.ui.composables.H = J_2.a(app.ui.composables.H, false, active, false, false, 123)
                val updateState = app.ui.composables.H
                app.ui.composables.I.k(updateState)
            }

            2 -> {
                val r = receiver as hc.g_2
                app.ui.composables.H = J_2.a(app.ui.composables.H, false, false, active, false, 111)
                val updateState = app.ui.composables.H
                app.ui.composables.I.k(updateState)
            }

            3 -> {
                val r = receiver as hc.k_2
                // The save button is updated only after G holds the new flag.
                app.ui.composables.G = J_2.a(app.ui.composables.G, active, false, false, false, 126)
                r.updateSaveButton()
            }

            4 -> {
                val r = receiver as hc.k_2
                app.ui.composables.G = J_2.a(app.ui.composables.G, false, active, false, false, 123)
                r.updateSaveButton()
            }

            else -> {
                val r = receiver as hc.k_2
                app.ui.composables.G = J_2.a(app.ui.composables.G, false, false, active, false, 111)
                r.updateSaveButton()
            }
        }
    }
}
