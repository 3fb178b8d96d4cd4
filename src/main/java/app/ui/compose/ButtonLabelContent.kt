package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
) {

    /**
     * Same fields with text first, so callers can pass either order.
     */
    constructor(text: String, color: Long, variant: Int) : this(color, text, variant)

    @Composable
    fun drawContent(scope: RowScope, changed: Int) {
        // Variants 0 to 2 put the color on the Text and use NumberFormatter's style; 3 and 4 fold
        // the color into the theme style.
        when (variant) {
            0 -> Text(
                text = text,
                color = Color(color.toULong()),
                style = NumberFormatter.textStyle()
            )
            1 -> Text(
                text = text,
                color = Color(color.toULong()),
                textAlign = TextAlign.Center,
                style = NumberFormatter.textStyle()
            )
            // Variant 2 wraps the text in a Box padded 24dp on each side.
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
            // Variants 3 and 4 are identical; any other variant puts the font weight into the
            // style rather than passing it to Text.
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
