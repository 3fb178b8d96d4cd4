/*
 * Draws reward cards. One is a thumbnail forwarded to HomeThumbnailCard, with the modifier
 * defaulting to a plain Modifier. The other is a full-width clickable card of the member's points,
 * built from a ThumbnailData.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.ThumbnailData
import theme.sectionTitleStyle
import thumbnails.HomeThumbnailCard

@Composable
fun CardThumbnail(url: Any?, cardTitle: String?, cardSubtitle: String?, modifier: Modifier = Modifier) =
    HomeThumbnailCard(url, cardTitle, cardSubtitle, modifier)

/** The member's points; a tap shows the rewards to redeem. */
@Composable
fun CardUserPoints(modifier: Modifier, getVouchers: () -> Unit, primaryColor: Long, subSectionResumeData: ThumbnailData) =
    Card(modifier.fillMaxWidth().clickable(onClick = getVouchers)) {
        Column(Modifier.padding(16.dp)) {
            Text(subSectionResumeData.cardTitle, style = sectionTitleStyle())
            // primaryColor is read as Compose's packed colour bits, so callers pass Color.value,
            // not an ARGB int; only the points line takes this colour.
            Text(subSectionResumeData.textInfo, color = Color(primaryColor.toULong()))
            Text(subSectionResumeData.cardSubtitle)
        }
    }
