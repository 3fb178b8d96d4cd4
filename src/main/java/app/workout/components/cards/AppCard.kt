/*
 * A clickable Material 3 card with 8dp rounded corners that fills the width and holds any
 * composable content.
 */
package app.workout.components.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A full-width card with the given elevation; while [enabled], a click runs [onClick]. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Dp = 2.dp,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // disabledElevation uses the same value, so turning enabled off stops clicks without
    // flattening the card. With the default onClick, a click still registers but does nothing.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation, disabledElevation = elevation),
    ) {
        content()
    }
}
