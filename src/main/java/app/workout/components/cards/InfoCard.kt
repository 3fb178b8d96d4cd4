/*
 * Shows a CardInfo as three stacked texts (title, description, points) inside 16dp padding, and
 * reports taps through a clickable modifier on the card.
 */
package app.workout.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.workout.components.model.CardInfo

/** A card with the title, the description and the points of [info], the points in [mainColor]. */
@Composable
fun InfoCard(
    info: CardInfo,
    modifier: Modifier = Modifier,
    mainColor: Color,
    onClick: () -> Unit,
) {
    // The card is clickable whenever it is shown, since no enabled flag is passed. The caller's
    // modifier comes before clickable, so any padding it sets lies outside the tap area.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = info.title, style = MaterialTheme.typography.titleMedium)
            Text(
                text = info.description,
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // points is printed as is; for example, 1500 shows as "1500" with no grouping. Only
            // this text takes mainColor.
            Text(
                text = info.points.toString(),
                modifier = Modifier.padding(top = 8.dp),
                color = mainColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}
