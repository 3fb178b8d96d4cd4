/*
 * Draws one settings row: a clickable text column that takes whatever width is left, then up to
 * two text buttons on the right, all in the caller's packed colours. Empty strings decide which of
 * the optional parts appear.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.packedColor
import theme.bodyTextStyle
import theme.labelTextStyle
import theme.titleTextStyle

/** The settings' rows. */
object AlertDialogComposable {
    /**
     * A settings row in [containerColor] with [contentColor] text (packed colours): its [title],
     * [subtitle] and [hint] open it ([onClick]); its [label] and [iconLabel] buttons run
     * [onLongClick] and [onIconClick].
     */
    @Composable
    fun SettingsRow(
        modifier: Modifier, containerColor: Long, contentColor: Long, title: String, subtitle: String, hint: String,
        onClick: () -> Unit, label: String, onLongClick: () -> Unit, iconLabel: String, onIconClick: () -> Unit,
    ) = Row(modifier.background(packedColor(containerColor)).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The content colour is unpacked once and shared by every text and button label in the
        // row.
        val color = packedColor(contentColor)
        // With weight(1f) the column fills the space the buttons leave, so the whole text area is
        // the tap target for onClick.
        Column(Modifier.weight(1f).clickable(onClick = onClick)) {
            Text(title, color = color, style = titleTextStyle())
            Text(subtitle, color = color, style = bodyTextStyle())
            // An empty hint is left out rather than drawn as a blank line.
            if (hint.isNotEmpty()) Text(hint, color = color, style = labelTextStyle())
        }
        // An empty label hides this button entirely, and an ordinary tap on it runs onLongClick.
        if (label.isNotEmpty()) TextButton(onLongClick) { Text(label, color = color) }
        if (iconLabel.isNotEmpty()) TextButton(onIconClick) { Text(iconLabel, color = color) }
    }
}
