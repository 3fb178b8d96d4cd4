/*
 * Holds the home screen's card content. ResumeCardData carries the texts of a training plan card,
 * and HomeCards either draws that card as a full-width clickable Card or forwards a thumbnail to
 * HomeThumbnailCard.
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
import theme.sectionTitleStyle
import thumbnails.HomeThumbnailCard

/** What a card of the member's training plan shows. */
data class ResumeCardData(
    val image: Any? = null,
    val backgroundImage: String? = null,
    val title: String,
    val subtitle: String,
    val actionText: String,
    val progressText: String,
    val showImage: Boolean,
)

object HomeCards {
    /**
     * Passes its four arguments straight through, in the same order.
     */
    @Composable
    fun thumbnail(url: Any?, cardTitle: String?, cardSubtitle: String?, modifier: Modifier) =
        HomeThumbnailCard(url, cardTitle, cardSubtitle, modifier)

    /** The training plan's card: name, kind, progress, and [ResumeCardData.actionText] in [color] to open it. */
    @Composable
    fun resumeCard(data: ResumeCardData, modifier: Modifier, color: Color, onClick: () -> Unit) =
        Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
            // The texts stack from top to bottom: the title in the section title style, then the
            // subtitle and the progress, then the action text, which alone takes the caller's
            // colour.
            Column(Modifier.padding(16.dp)) {
                Text(data.title, style = sectionTitleStyle())
                Text(data.subtitle)
                Text(data.progressText)
                Text(data.actionText, color = color)
            }
        }
}
