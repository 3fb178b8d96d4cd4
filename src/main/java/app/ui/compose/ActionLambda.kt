/*
 * Holds the arguments of one action item call and, when the composer invokes it, passes them all
 * back to AppComposables.actionItem with recomputed flags; the changed argument it receives is not
 * used.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.layout.AppComposables

/** Re-invokes the action item composable with updated change flags. */
class ActionLambda(
    val modifier: Modifier,
    val selected: Boolean,
    val enabled: Boolean,
    val label: String,
    val color: Long,
    val style: Int,
    val onChange: (Boolean) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 forces the call to run rather than skip. For example, stored flags 0x30 go
        // in as 0x31.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val currentStyle = style
        AppComposables.actionItem(modifier, selected, enabled, label, color, currentStyle, onChange, composer, updatedFlags, defaultFlags)
    }
}
