package thumbnails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.sectionTitleStyle

/** A card of a home section with its title and subtitle; its picture at [url] is not fetched. */
@Composable
fun HomeThumbnailCard(url: Any?, cardTitle: String?, cardSubtitle: String?, modifier: Modifier = Modifier) =
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(cardTitle.orEmpty(), style = sectionTitleStyle())
            if (!cardSubtitle.isNullOrEmpty()) Text(cardSubtitle)
        }
    }
