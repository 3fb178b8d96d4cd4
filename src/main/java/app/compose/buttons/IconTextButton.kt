/*
 * Lays out one Material 3 filled button with caller-given container and content colours, holding
 * an icon, a fixed 8 dp gap and a text in a row. Taps go straight to the caller's handler.
 */
package app.compose.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A filled button with its [icon] before its [text], both in [contentColor] on [backgroundColor]. */
@Composable
fun IconTextButton(modifier: Modifier, icon: Painter, text: String, contentColor: Color, backgroundColor: Color, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor),
    ) {
        // The icon has no content description, so accessibility services read only the text beside
        // it.
        Icon(painter = icon, contentDescription = null, tint = contentColor)
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}
