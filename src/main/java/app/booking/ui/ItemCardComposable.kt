package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun ItemCardComposable(
    containerColor: Color,
    title: String,
    subtitle: String,
    category: String,
    hasBadge: Boolean,
    badgeBrush: Brush,
    badgeText: String,
    showStartIcon: Boolean,
    showTrailingIcon: Boolean,
    showEndIcon: Boolean,
    showTags: Boolean,
    tags: List<String>,
    maxTags: Int,
    expanded: Boolean,
) {
    // Card background color resource, referenced by its raw id
    val cardModifier = Modifier
        .fillMaxWidth()
        .background(
            color = colorResource(2131100462),
            shape = RectangleShape,
        )
    // ConstraintLayout keeps the measurer, the scope and the remeasure flag across recompositions,
    // builds the measure policy from them and exposes the measurer as design info; the callback
    // handed to the content is the one ItemContentLambda does not use.
    ConstraintLayout(modifier = cardModifier) {
        ItemContentLambda(
            this,
            {},
            containerColor,
            title,
            subtitle,
            category,
            hasBadge,
            badgeBrush,
            badgeText,
            showStartIcon,
            showTrailingIcon,
            showEndIcon,
            showTags,
            tags,
            maxTags,
            expanded,
        ).invoke()
    }
}
