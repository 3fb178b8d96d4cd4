/*
 * Draws a tappable full-width card around the caller's content.
 */
package d5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width card row around [content]; a click runs [onClickEvent]. */
@Composable
fun ItemRowCard(
    modifier: Modifier = Modifier,
    onClickEvent: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Modifier order matters here. Padding comes before clickable, so the 16 dp side and 4 dp
    // vertical gaps around the card are not tappable.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable(onClick = onClickEvent),
        shape = RoundedCornerShape(4.dp),
        elevation = 2.dp,
        content = content,
    )
}
