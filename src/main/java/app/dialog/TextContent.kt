/*
 * Draws one clickable text button as a (Composer, Int) composable body. Both kinds send clicks to
 * the stored action and skip when nothing changed.
 */
package app.dialog

import androidx.compose.runtime.Composer
import app.ui.compose.ButtonLabelContent
import app.ui.compose.ButtonLabelContent as ColoredLabelText
import lambdas.ComposableLambdas

private class TextContent(private val kind:Int,
                          private val action:()->Unit,
                          private val text:String,
                          private val color:Long) : (Composer, Int) -> Unit {

    private fun drawLabel(composer: Composer, changed:Int){
        when(kind){
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 0 builds the coloured label with the colour first, while the other kind
                // passes the text first, so each reaches a different ButtonLabelContent
                // constructor.
                val content = ComposableLambdas.composableLambda(composer, -1455992896, ColoredLabelText(color, text, 4))
                // The button takes the action directly, without a remembered wrapper.
                ButtonLabelContent.ButtonBindingAdapter(action, null, false, null, content, composer, 805306368, 510)
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val content = ComposableLambdas.composableLambda(composer, 1591778553, ColoredLabelText(text, color, 8))
                ButtonLabelContent.ButtonBindingAdapter(action, null, false, null, content, composer, 805306368, 510)
            }
        }
    }

    override fun invoke(composer: Composer, int: Int) {
        return drawLabel(composer, int)
    }
}
