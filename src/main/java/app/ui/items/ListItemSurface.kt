/*
 * Hosts a list item in a full-size ConstraintLayout with a fixed background color. It hands that
 * layout's scope to ListItemContent, which constrains every child against it. The surface adds no
 * state or logic of its own beyond the container and its background.
 */
package app.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.res.colorResource

@Composable
fun ListItemSurface(
    expanded: Boolean,
    selected: Boolean,
    cornerRadius: Dp,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    label: String,
    loading: Boolean,
    tint: Color,
    useFilter: Boolean,
    highlighted: Boolean,
    onRetry: () -> Unit,
    showCount: Boolean,
    count: Int,
    total: Int
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().background(colorResource(2131099861))
    ) {
        // expanded is forwarded as enabled, so it gates the selection icon, the retry click and
        // both overlays; every other argument passes through unchanged.
        ListItemContent(
            layoutScope = this,
            enabled = expanded,
            selected = selected,
            cornerRadius = cornerRadius,
            onClick = onClick,
            content = content,
            label = label,
            loading = loading,
            tint = tint,
            useFilter = useFilter,
            highlighted = highlighted,
            onRetry = onRetry,
            showCount = showCount,
            count = count,
            total = total
        )
    }
}
