/*
 * Places a card's text inside the caller's ConstraintLayout, with the header row pinned to the
 * parent's top, the caption pinned to its bottom and the headline linked into the space between
 * them.
 */
package app.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.bodyTextStyle
import theme.labelTextStyle
import theme.titleTextStyle

// Card content: a row with two single-line labels, a headline of at most two lines
// and a caption drawn in the given tint colour.
@Composable
fun ConstraintLayoutScope.DualTextCard(
    headline: String,
    caption: String,
    tintColor: Color,
    label: String,
    elapsedTime: String
) {
    // All three references come from one createRefs call because the headline's constraints refer
    // to both the header and the caption.
    val (header, headlineRef, captionRef) = createRefs()

    Row(
        modifier = Modifier
            .constrainAs(header) {
                top.linkTo(parent.top)
            }
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // The Row gives the two labels no weights or spacing, so they sit side by side in this
        // order.
        Text(label, maxLines = 1, style = labelTextStyle())
        Text(elapsedTime, maxLines = 1, style = labelTextStyle())
    }

    Text(
        headline,
        modifier = Modifier
            .constrainAs(headlineRef) {
                // With top and bottom both linked, ConstraintLayout's default bias centres the
                // headline vertically between the header and the caption.
                top.linkTo(header.bottom)
                bottom.linkTo(captionRef.top)
            }
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = titleTextStyle()
    )

    Text(
        caption,
        modifier = Modifier
            .constrainAs(captionRef) {
                // Only the bottom is anchored, so the caption sits on the parent's bottom edge and
                // the headline's lower bound moves with it.
                bottom.linkTo(parent.bottom)
            }
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, bottom = 16.dp),
        color = tintColor,
        style = bodyTextStyle()
    )
}
