package app.dialog

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.home.compose.TextKt

private class SpacerContent(private val kind:Int) : (Composer, Int) -> Unit {

    /**
     * Two shared instances cover both kinds; nothing else creates new ones.
     */
    companion object {
        val FIRST = SpacerContent(0)
        val SECOND = SpacerContent(1)
    }

    private fun drawSpacer(p1 :Composer, changed:Int)
    {
        // Both branches draw the same centred one-space text through the modifier from d_2.j with
        // 24f, so the kinds look the same; only the instance differs.
        when(kind){
            0 -> {
                // Skips when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                // Text is a single space, so this takes up room and shows nothing visible.
                TextKt.Text(
                    " ",
                    d_2.j(Modifier, 24f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    p1,
                    54,
                    0,
                    130556)
            }

            else -> {
                if ((changed and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                TextKt.Text(
                    " ",
                    d_2.j(Modifier, 24f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    p1,
                    54,
                    0,
                    130556)
            }
        }
    }

    override fun invoke(intermediate1: Composer, intermediate2: Int) : Unit = drawSpacer(intermediate1, intermediate2)
}
