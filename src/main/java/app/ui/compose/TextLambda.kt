/*
 * Draws the first value of a captured pair as text in the app theme's text style, and skips when
 * Compose reports that nothing changed.
 */
package app.ui.compose

import app.home.compose.TextComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as SlotComposer
import theme.AppTheme

/** Composable content that shows the pair's first value as text. */
class TextLambda(
    val text: Pair<*, *>,
    val switcher: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(m: Composer, i: Int) {
        if ((i and 0xb) == 2) {
            val composer = m as SlotComposer
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The pair's first value must be a String or the cast throws; most other arguments are
        // passed as null, zero or false.
        TextComposables.Text(
            text.first as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTheme.textStyle(m), m, 0, 0, 65534
        )
    }
}
