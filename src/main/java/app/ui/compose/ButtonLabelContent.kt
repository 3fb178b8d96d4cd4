/*
 * Renders a text label as the content of a button, with the layout chosen by variant, and lets
 * callers that hold a Composer and changed flags call it directly. invoke casts a composable
 * lambda to a function of (Composer, Int) and calls it, so drawContent runs inside the caller's
 * composition. The companion's ButtonBindingAdapter uses the same cast to wrap a TextButton around
 * any content function. The color is kept as a raw Long and becomes a Color on each draw.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text.NumberFormatter
import app.ui.theme.AppTheme

// Button content composable for label with text
class ButtonLabelContent(
    val color: Long,
    val text: String,
    val variant: Int
) : (RowScope, Composer, Int) -> Unit {

    /**
     * Takes text before color, but fills the same fields as the primary constructor.
     */
    constructor(text: String, color: Long, variant: Int) : this(color, text, variant)

    /** The label as a button's content, as compiled callers (app.dialog.TextContent) hand it to a button. */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (@Composable { drawContent(scope, changed) } as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        /**
         * A text button whose [content] is its label, as compiled callers (app.dialog.TextContent) call it, with
         * their composer; a tap runs [onClick]. Bit 2 of [defaults] stands for the default: enabled.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ButtonBindingAdapter(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?,
            content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) {
            // Enabled is true when the argument is true or when bit 2 (value 4) of defaults is
            // set; for example, defaults = 4 with enabled = false still gives true. A null
            // modifier falls back to the empty Modifier.
            val body: @Composable () -> Unit = {
                TextButton(onClick, modifier ?: Modifier, enabled || defaults and 4 != 0) { content(this, currentComposer, 0) }
            }
            // The lambda is called as a plain function of composer and changed, so the button is
            // built in the caller's composition.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, changed)
        }
    }

    @Composable
    fun drawContent(scope: RowScope, changed: Int) {
        // Variant picks the layout; values outside 0 to 4 take the else branch.
        when (variant) {
            // Variant 0 draws plain text in NumberFormatter's style, with the color given as a
            // parameter.
            0 -> Text(
                text = text,
                color = Color(color.toULong()),
                style = NumberFormatter.textStyle()
            )
            // Variant 1 is variant 0 with centred alignment.
            1 -> Text(
                text = text,
                color = Color(color.toULong()),
                textAlign = TextAlign.Center,
                style = NumberFormatter.textStyle()
            )
            // Variant 2 centres the text in a Box that fills the width, inset 24 dp on each side.
            2 -> Box(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    color = Color(color.toULong()),
                    style = NumberFormatter.textStyle()
                )
            }
            // Variants 3 and 4 use the theme style and carry the color inside it, with medium
            // weight as a parameter. The else branch does the reverse: the weight goes in the
            // style and the color is a parameter.
            3, 4 -> Text(
                text = text,
                fontWeight = FontWeight.Medium,
                style = AppTheme.currentTextStyle().copy(color = Color(color.toULong()))
            )
            else -> Text(
                text = text,
                color = Color(color.toULong()),
                style = AppTheme.currentTextStyle().copy(fontWeight = FontWeight.Medium)
            )
        }
    }
}
