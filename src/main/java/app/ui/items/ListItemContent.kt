/*
 * Lays out one list item inside a caller-supplied ConstraintLayoutScope. The item is a padded
 * column holding a label row with a status icon, a count caption, a divider and the caller's
 * content. Below the column sits a thin colored strip, and over the whole item sit overlay layers.
 * The loading flag picks the status icon first, and the enabled and selected flags decide it after
 * that. The same two flags decide which overlay is shown: ItemOverlay is driven by enabled &&
 * !selected, and a clickable rounded box is added only when both flags hold.
 */
package app.ui.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import workoututils.ItemDivider
import filledicons.selectedFilledIcon
import formatting.formatTotal
import outlinedicons.selectedOutlinedIcon
import overlay.ItemOverlay
import app.theme.captionTextStyle
import app.theme.labelTextStyle

/**
 * Must run inside a ConstraintLayout content lambda, because it creates refs and applies
 * constrainAs through layoutScope; ListItemSurface is one such caller.
 */
@Composable
fun ListItemContent(
    layoutScope: ConstraintLayoutScope,
    enabled: Boolean,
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
    with(layoutScope) {
        // overlayRef is shared by both overlay layers, so the clickable box and ItemOverlay cover
        // the same area when both are composed.
        val (titleRef, dividerRef, overlayRef) = createRefs()
        Column(
            Modifier.fillMaxSize()
                .padding(start = 24.dp, end = 16.dp)
                .constrainAs(titleRef, ConstraintsBlock.Standard)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = label,
                    modifier = Modifier.weight(1f).padding(top = 13.dp, end = 16.dp),
                    style = labelTextStyle()
                )
                // This 20dp circular slot at the right of the label row always holds exactly one
                // of three icons.
                Box(Modifier.padding(top = 13.dp).size(20.dp).clip(CircleShape)) {
                    // Loading outranks every other state, and the hourglass icon uses the caller's
                    // tint.
                    if (loading) {
                        Icon(
                            imageVector = Icons.Filled.HourglassEmpty,
                            contentDescription = null,
                            tint = tint
                        )
                    } else {
                        if (enabled && selected) {
                            // With useFilter, the filled icon is tinted with tint over a circular
                            // colored background; without it, the outlined icon uses a fixed color
                            // resource instead of tint.
                            if (useFilter) {
                                Image(
                                    imageVector = selectedFilledIcon(),
                                    contentDescription = null,
                                    modifier = Modifier.alpha(1.0f)
                                        .align(Alignment.CenterEnd)
                                        .background(colorResource(2131100462), CircleShape),
                                    colorFilter = ColorFilter.tint(tint)
                                )
                            } else {
                                Image(
                                    imageVector = selectedOutlinedIcon(),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    colorFilter = ColorFilter.tint(colorResource(2131099878))
                                )
                            }
                        } else {
                            // Reached whenever the item is not both enabled and selected, and the
                            // refresh icon takes the caller's tint only when highlighted.
                            val iconTint = if (highlighted) tint else colorResource(2131099871)
                            // Tapping calls onRetry only for a highlighted item that is not
                            // enabled; for example, highlighted=true with enabled=false is
                            // clickable, but enabled=true with selected=false draws the same icon
                            // with clicks disabled.
                            Icon(
                                imageVector = Icons.Filled.Refresh,
                                contentDescription = null,
                                modifier = Modifier.clickable(
                                    enabled = highlighted && !enabled,
                                    onClick = { onRetry() }
                                ),
                                tint = iconTint
                            )
                        }
                    }
                }
            }
            Row(Modifier.padding(top = 4.dp, end = 16.dp, bottom = 4.dp)) {
                // When showCount is true, the caption joins the count string resource and
                // formatTotal(total) with " | ". Otherwise it is an empty string, and the Text
                // still keeps the row's padding and height.
                val countDisplay = if (showCount) {
                    String.format(
                        String.format(
                            "%s | %s",
                            stringResource(2131952926, count.toString()),
                            formatTotal(total)
                        )
                    )
                } else {
                    ""
                }
                Text(text = countDisplay, style = captionTextStyle())
            }
            ItemDivider(Modifier.padding(top = 8.dp))
            content()
        }
        // This 6dp strip is linked only by its top to the column's bottom, so it sits directly
        // under the item's content.
        Box(
            Modifier.height(6.dp)
                .background(colorResource(2131100409))
                .constrainAs(dividerRef) {
                    top.linkTo(titleRef.bottom)
                }
        )
        // Shown only while the item is enabled but not selected
        ItemOverlay(
            Modifier.constrainAs(overlayRef, ConstraintsBlock.Chained),
            enabled && !selected
        )
        // When the item is enabled and selected, this layer uses Fixed sizing on the shared
        // overlayRef, is clipped to cornerRadius and sends taps anywhere on the item to onClick.
        if (enabled && selected) {
            Box(
                Modifier.constrainAs(overlayRef, ConstraintsBlock.Fixed)
                    .clip(RoundedCornerShape(cornerRadius))
                    .clickable { onClick() }
            )
        }
    }
}
