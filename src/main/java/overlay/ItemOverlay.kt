package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A veil over a list item (`app.ui.items.ListItemContent`) while [visible]: the item shows through it, dimmed. */
@Composable
fun ItemOverlay(modifier: Modifier, visible: Boolean) {
    if (visible) {
        Box(modifier.background(Color.White.copy(alpha = 0.6f)))
    }
}
