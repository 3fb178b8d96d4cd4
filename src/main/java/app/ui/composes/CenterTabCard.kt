/*
 * Draws one tappable card as a single row with an icon, a label and an optional news dot; the tap
 * handler covers the card's full width.
 */
package app.ui.composes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A card of the center tab: its icon and label, a dot when it has news; its picture at [imageUrl] is not fetched. */
@Composable
fun CenterTabCard(imageUrl: String, label: String, icon: Painter, enableBadge: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // Centers the icon, label and dot vertically, so they share one line whatever the label's
        // height.
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(icon, contentDescription = null, Modifier.size(24.dp))
            Text(label, Modifier.padding(start = 12.dp))
            // Padding comes before size and background, so the 8dp gap stays clear and only the
            // 8dp square is filled, clipped to a circle.
            if (enableBadge) Box(Modifier.padding(start = 8.dp).size(8.dp).background(Color.Red, CircleShape))
        }
    }
