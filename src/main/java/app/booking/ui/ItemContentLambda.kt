/*
 * Lays out one card's content inside a ConstraintLayout scope: a colored 8 dp strip at the top,
 * and below it a column with a header row, a title of up to two lines and an icon row ending in
 * optional tags. The strip and the column reference each other. The strip takes its horizontal
 * span from the column through case 0 of ConstraintLambda, and the column sits under the strip
 * through case 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.components.FetchTagsBlock
import app.ui.components.TagsUiState
import app.ui.components.bodyTextStyle
import app.ui.components.headerTextStyle

/**
 * invoke must run inside the ConstraintLayout content that owns scope, since the references and
 * constrainAs come from that scope.
 */
class ItemContentLambda(
    val scope: ConstraintLayoutScope,
    callback: () -> Unit,
    val color: Color,
    val title: String,
    val prefix: String,
    val suffix: String,
    val hasBadge: Boolean,
    val badgeBrush: Brush,
    val badgeText: String,
    val showStartIcon: Boolean,
    val showTrailingIcon: Boolean,
    val showEndIcon: Boolean,
    val showTags: Boolean,
    val tags: List<String>,
    val maxTags: Int,
    val expanded: Boolean,
) {

    @Composable
    operator fun invoke() {
        // Resets the scope's recorded state before the references are created, so each composition
        // starts from the same state.
        scope.reset()
        with(scope) {
            // Destructuring takes two references from the created set, one for the strip and one
            // for the column.
            val (stripRef, contentRef) = createRefs()

            // Colored bar across the top of the content column
            Box(
                modifier = Modifier
                    .constrainAs(stripRef, remember(contentRef) { ConstraintLambda(contentRef, 0) })
                    .height(8.dp)
                    .background(
                        color = color,
                        shape = RectangleShape,
                    ),
            )

            // remember, keyed on the other reference, keeps the same ConstraintLambda instance
            // across recompositions while that reference stays equal.
            Column(
                modifier = Modifier.constrainAs(contentRef, remember(stripRef) { ConstraintLambda(stripRef, 1) }),
            ) {
                // In the header row, weight(1f) gives the joined text all the width the badge
                // leaves.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                ) {
                    // Joins prefix and suffix with a hyphen, so "A" and "12" become "A-12".
                    Text(
                        text = "$prefix-$suffix",
                        modifier = Modifier.weight(1f),
                        style = headerTextStyle().copy(fontWeight = FontWeight.Bold),
                    )
                    // This spacer sets only a height, so it adds no horizontal gap but makes the
                    // row at least 16 dp tall.
                    Spacer(modifier = Modifier.height(16.dp))
                    // The badge is composed only when hasBadge is true; its brush and text are
                    // passed through unchanged.
                    if (hasBadge) {
                        FetchTagsBlock(badgeBrush = badgeBrush, badgeText = badgeText)
                    }
                }
                // The title fills the padded width and is cut with an ellipsis after the second
                // line.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = bodyTextStyle(),
                )

                // Each icon is 16 dp, and the first two carry 8 dp of end padding; all three are
                // optional and vertically centered.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Drawable resource ids are referenced by their raw values
                    if (showStartIcon) {
                        Icon(
                            painter = painterResource(2131231192),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(16.dp),
                        )
                    }

                    if (showTrailingIcon) {
                        Icon(
                            painter = painterResource(2131231212),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(16.dp),
                        )
                    }

                    if (showEndIcon) {
                        Icon(
                            painter = painterResource(2131231150),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                    }

                    // The weighted spacer takes whatever row width the icons leave, which pushes
                    // the tags to the row's end.
                    Spacer(modifier = Modifier.width(24.dp).weight(1f))
                    // tags, maxTags and expanded go to TagsUiState unchanged, and only when
                    // showTags is true.
                    if (showTags) {
                        TagsUiState(tags = tags, maxTags = maxTags, expanded = expanded)
                    }
                }
            }
        }
    }
}
