package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.captionTextStyle
import app.theme.labelTextStyle
import app.theme.titleTextStyle

/**
 * The text under a preview card's picture, laid out as the card's other forms lay it: the two
 * captions ([link] and the optional [extra]), the title, and the subtitle in the card's [color].
 */
@Composable
fun PreviewCardDetails(title: String?, subtitle: String?, color: Color, link: String?, extra: String?) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(link.orEmpty(), style = captionTextStyle())
            if (extra != null) Text(extra, style = captionTextStyle())
        }
        Text(title.orEmpty(), Modifier.padding(top = 8.dp), maxLines = 2, overflow = TextOverflow.Ellipsis, style = titleTextStyle())
        if (subtitle != null) Text(subtitle, Modifier.padding(top = 8.dp), color = color, style = labelTextStyle())
    }
}
