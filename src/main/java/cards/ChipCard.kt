/*
 * Puts ChipContent inside a Box that carries the caller's modifier, and runs it in the caller's
 * composer. ChipContent is called with the chip's values, and the composable it returns is invoked
 * at once.
 */
package cards

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.chip.ChipContent

/** A chip with its [title] over [label], drawn by [ChipContent]'s title form. */
fun ChipCard(
    modifier: Modifier, color: Color, label: String, title: String, icon: Painter?, enabled: Boolean, showIcon: Boolean, selected: Boolean,
    onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    val card: @Composable () -> Unit = { Box(modifier) { ChipContent(label, title, icon, enabled, onClick, color, showIcon, selected, onLongClick)() } }
    (card as (Composer, Int) -> Unit)(composer, 0)
}
