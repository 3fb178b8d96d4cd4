package sections

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.chip.ChipContent

/** A chip headed by [label] over its [content], drawn by [ChipContent]'s section form. */
@Suppress("UNCHECKED_CAST")
fun ChipSection(
    modifier: Modifier, color: Color, label: String, icon: Painter?, enabled: Boolean, showIcon: Boolean, selected: Boolean,
    onClick: () -> Unit, onLongClick: () -> Unit, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    val section: @Composable () -> Unit = {
        Box(modifier) { ChipContent(content as @Composable () -> Unit, label, icon, enabled, onClick, color, showIcon, selected, onLongClick)() }
    }
    (section as (Composer, Int) -> Unit)(composer, 0)
}

/** The line between a section's header and its body. */
@Composable
fun SectionDivider(modifier: Modifier) = HorizontalDivider(modifier)
