/*
 * Captures the arguments of an action-content call and replays them as a (Composer, Int)
 * composable body. Kind 0 goes through AppComposables and any other kind through NumberFormatter,
 * with identical arguments for both.
 */
package app.dialog

import androidx.compose.runtime.Composer
import app.ui.composables.AppComposables
import formatting.NumberFormatter
import androidx.compose.runtime.updateChangedFlags

private class ContentWrapper(private val kind:Int,
                             private val enabled:Boolean,
                             private val text1:String,
                             private val text2: String,
                             private val text3: String,
                             private val color:Long,
                             private val action:()->Unit,
                             private val flags:Int,
                             private val modifierFlags: Int) : (Composer, Int) -> Unit {

    private fun drawWrapper(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the stored flags with the lowest bit set pass
        // through updateChangedFlags and go to the target.
        val n = updateChangedFlags(flags or 1)
        val text3p1: String = text3
        when (kind) {
            0 -> {
                AppComposables.actionContent(enabled, text1, text2, text3p1, color, action, composer, n, modifierFlags)
            }
            else -> {
                NumberFormatter.actionContent(enabled, text1, text2, text3p1, color, action, composer, n, modifierFlags)
            }
        }
    }

    override fun invoke(composer: Composer, int: Int) {
        return drawWrapper(composer, int)
    }
}
