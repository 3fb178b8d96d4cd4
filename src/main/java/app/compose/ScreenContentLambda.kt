/*
 * Forwards the captured modifier, index, key, content callback and default mask to one composable,
 * chosen by kind: ImageContent.show for 0, AlertDialogComposable.show for any other. The Int
 * passed to invoke is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier as p_2
import app.dialog.AlertDialogComposable
import app.image.ImageContent

class ScreenContentLambda(
    private val modifier: p_2,
    private val index: Int,
    private val key: Long,
    private val content: Function1<Any?, Unit>,
    private val changed: Int,
    private val defaultMask: Int,
    private val kind: Int,
) : Function2<m_2?, Int?, Unit> {
    override fun invoke(composer: m_2?, int: Int?) {
        when (kind) {
            // OR-ing with 1 sets the lowest bit before updateChangedFlags, so a changed of 6
            // becomes 7.
            0 -> ImageContent.show(modifier, index, key, content, composer, updateChangedFlags(changed or 1), defaultMask)
            else -> AlertDialogComposable.show(modifier, index, key, content, composer, updateChangedFlags(changed or 1), defaultMask)
        }
    }
}
