/*
 * Bundles the arguments for OptionsDialog in a (Composer, Int) -> Unit object so the call runs
 * later with whatever composer it is given.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import dialog.OptionsDialog

class DialogLambda(
    val title: String,
    val tint: Color,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val onNeutral: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // Sets the lowest bit of the stored flags and adjusts them with updateChangedFlags before
        // passing them on to OptionsDialog.
        val safeFlags = updateChangedFlags(flags or 1)
        OptionsDialog(title, tint, onConfirm, onDismiss, onNeutral, composer, safeFlags)
    }
}
