package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A card's body text: the theme's. */
@Composable
fun bodyTextStyle() = theme.bodyTextStyle()

/** A card's header text: the theme's title. */
@Composable
fun headerTextStyle() = theme.titleTextStyle()

/** A card's badge: [badgeText] on [badgeBrush]. */
@Composable
fun FetchTagsBlock(badgeBrush: Brush, badgeText: String) =
    Text(badgeText, Modifier.background(badgeBrush, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp), color = Color.White)

/** A card's [tags]: the first [maxTags] and how many more there are, or all of them when [expanded]. */
@Composable
fun TagsUiState(tags: List<String>, maxTags: Int, expanded: Boolean) = Row {
    val shown = if (expanded) tags else tags.take(maxTags)
    shown.forEach { Text(it, Modifier.padding(end = 4.dp), style = bodyTextStyle()) }
    if (shown.size < tags.size) Text("+${tags.size - shown.size}", style = bodyTextStyle())
}
