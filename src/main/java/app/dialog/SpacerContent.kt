/*
 * Supplies a composable body that draws a single space in a 24dp square with centred text, and
 * skips itself when nothing changed. Callers use the two shared companion instances.
 */
package app.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

private class SpacerContent(private val kind:Int) : (Composer, Int) -> Unit {

    companion object {
        /**
         * FIRST carries kind 0 and SECOND kind 1, so each picks its own when branch.
         */
        @JvmField val FIRST = SpacerContent(0)
        @JvmField val SECOND = SpacerContent(1)
    }

    private fun drawSpacer(p1 :Composer, changed:Int)
    {
        // Both branches draw the same centred one-space text in a 24dp square, so the kinds look
        // the same; only the instance differs.
        when(kind){
            0 -> {
                // Skipping happens when the changed bits equal 2 and the composer allows it, which
                // leaves the previous text in place.
                if ((changed and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                (@Composable { Text(" ", Modifier.size(24.dp), textAlign = TextAlign.Center) } as (Composer, Int) -> Unit)(p1, 54)
            }

            else -> {
                if ((changed and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                (@Composable { Text(" ", Modifier.size(24.dp), textAlign = TextAlign.Center) } as (Composer, Int) -> Unit)(p1, 54)
            }
        }
    }

    override fun invoke(intermediate1: Composer, intermediate2: Int) : Unit = drawSpacer(intermediate1, intermediate2)
}
