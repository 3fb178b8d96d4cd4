/*
 * Draws a tappable option with an optional icon over its label, both tinted by selection. t takes
 * raw arguments, resolves the default bits, unpacks the colour longs and runs OptionItem through
 * the given composer.
 */
package e5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

object E1_2 {

    /**
     * An option item: the icon above its label, in [selectedColor] while selected and in
     * [unselectedColor] otherwise. Bits 0 and 1 of [defaults] stand for a default modifier and no
     * icon.
     */
    @JvmStatic
    fun t(
        modifier: Modifier?,
        icon: Painter?,
        label: String,
        enabled: Boolean,
        selected: Boolean,
        selectedColor: Long,
        unselectedColor: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Bit 0 or a null modifier gives the plain Modifier; defaults 3 clears both the modifier
        // and the icon.
        val resolved = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        // Bit 1 drops a passed icon, leaving the label alone.
        val shownIcon = if (defaults and 2 != 0) null else icon
        val body: @Composable () -> Unit = {
            OptionItem(resolved, shownIcon, label, enabled, selected, Color(selectedColor.toULong()), Color(unselectedColor.toULong()), onClick)
        }
        // The composable lambda is called as a function of composer and change bits, passing the
        // caller's bits through.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun OptionItem(
        modifier: Modifier,
        icon: Painter?,
        label: String,
        enabled: Boolean,
        selected: Boolean,
        selectedColor: Color,
        unselectedColor: Color,
        onClick: () -> Unit,
    ) {
        // One colour serves icon and label, so they switch together.
        val color = if (selected) selectedColor else unselectedColor
        // clickable sits before padding, so the padding also takes taps; when disabled, taps do
        // nothing.
        Column(
            modifier = modifier
                .clickable(enabled = enabled, onClick = onClick)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without an icon, the column holds only the label.
            if (icon != null) {
                Icon(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
            }
            Text(text = label, color = color)
        }
    }
}
