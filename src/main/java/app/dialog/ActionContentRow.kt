/*
 * Holds every argument for an actions-content call and replays it as a (Composer, Int) composable
 * body. Kind 0 sends it to AppComposables and any other kind to NumberFormatter. Both targets get
 * the same arguments in the same order, so the kinds differ only in which implementation draws the
 * row.
 */
package app.dialog

import androidx.compose.runtime.Composer
import app.ui.composables.AppComposables
import formatting.NumberFormatter
import androidx.compose.runtime.updateChangedFlags

private class ActionContentRow(
    private val kind: Int, private val enabled: Boolean, private val text1: String, private val text2: String,
    private val text3: String,
    private val color: Long,
    private val action: () -> Unit, private val label: String, private val secondaryAction: () -> Unit, private val flags: Int, private val
    modifierFlags: Int
) : (Composer, Int) -> Unit {

    private fun drawRow(composer: Composer, changed: Int) {
        // The changed value given to invoke is not used. Instead the stored flags, with the lowest
        // bit set, go through updateChangedFlags and are handed on.
        val n = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> {
                AppComposables.actionsContent(
                    n,
                    modifierFlags,
                    color,
                    composer,
                    text1,
                    text2,
                    text3,
                    label,
                    action,
                    secondaryAction,
                    enabled
                )
            }

            else -> {
                NumberFormatter.actionsContent(
                    n,
                    modifierFlags,
                    color,
                    composer,
                    text1,
                    text2,
                    text3,
                    label,
                    action,
                    secondaryAction,
                    enabled
                )
            }
        }
    }

    override fun invoke(composer: Composer, int: Int) {
        drawRow(composer, int)
    }
}
