package toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** What a screen's top bar shows: its title, a back button when [showBackButton] (tapped: [onBackClick]), its colours and its actions. */
data class ToolbarData(
    val title: String,
    val showBackButton: Boolean = false,
    val onBackClick: () -> Unit = {},
    val backgroundColor: Color = Color.White,
    val titleColor: Color = Color.Black,
    val actions: @Composable RowScope.() -> Unit = {},
)
