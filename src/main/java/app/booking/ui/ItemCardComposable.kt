@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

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
    // Measurer, scope and the boolean state are kept across recompositions because the measure
    // policy is built from them.
    val placeholder = remember { Measurer() }
    val scrollState = remember { ConstraintLayoutScope() }
    val snapshot = remember { mutableStateOf(false) }
    // first is the measure policy for the layout and second is the callback passed to the content.
    val result = rememberConstraintLayoutMeasurePolicy(scrollState, snapshot, placeholder)

    MultiMeasureLayout(
        modifier = cardModifier.semantics(properties = SemanticsLambda(placeholder, 0)),
        content = {
            ItemContentLambda(
                scrollState,
                result.second,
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
        },
        measurePolicy = result.first,
    )
}
