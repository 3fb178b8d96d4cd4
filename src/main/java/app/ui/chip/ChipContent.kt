/*
 * Draws a chip as a column on one background color resource. The column starts with a header row:
 * its text sits at the start, and a weighted spacer pushes a trailing slot to the end. That slot
 * holds either the given icon or a selected or unselected mark. Each public constructor fixes the
 * mode and stores either a String or a composable in the shared content field, so mode and content
 * type always match when renderChip casts content back. Taps on the icon row go to onClick, and
 * taps on the selection marks go to onLongClick.
 */
package app.ui.chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import icons.selectedIcon
import sections.SectionDivider
import symbols.unselectedIcon
import theme.subtitleTextStyle
import theme.titleTextStyle

/**
 * Content of a chip: a header row with a title and an optional trailing icon, followed by
 * a subtitle ([mode] 0) or by a divider and the given composable content ([mode] 1).
 */
class ChipContent private constructor(
    val mode: Int,
    val label: String,
    val content: Any?,
    val icon: Painter?,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val color: Color,
    val showIcon: Boolean,
    val selected: Boolean,
    val onLongClick: () -> Unit
) {

    /**
     * Mode 1 constructor: the composable body goes into content, and label becomes the header text
     * above the divider.
     */
    constructor(
        content: @Composable () -> Unit,
        label: String,
        icon: Painter?,
        enabled: Boolean,
        onClick: () -> Unit,
        color: Color,
        showIcon: Boolean,
        selected: Boolean,
        onLongClick: () -> Unit
    ) : this(1, label, content, icon, enabled, onClick, color, showIcon, selected, onLongClick)

    /**
     * Mode 0 constructor: title goes into content and is shown in the header. Label is rendered
     * below it as the subtitle, so the two strings appear in the reverse order of their
     * parameters.
     */
    constructor(
        label: String,
        title: String,
        icon: Painter?,
        enabled: Boolean,
        onClick: () -> Unit,
        color: Color,
        showIcon: Boolean,
        selected: Boolean,
        onLongClick: () -> Unit
    ) : this(0, label, title, icon, enabled, onClick, color, showIcon, selected, onLongClick)

    /**
     * Chooses the layout by mode, and any mode other than 0 gets the composable-body layout. Both
     * branches read content through a cast that holds only because each constructor pairs its mode
     * with the matching content type.
     */
    @Composable
    fun renderChip() {
        when (mode) {
            0 -> {
                val title = content as String
                // Mode 0 pads 16 dp at the sides and 8 dp at the top and bottom, against 16 dp all
                // round in mode 1. The header leaves only 6 dp before the subtitle.
                Column(
                    modifier = Modifier
                        .background(colorResource(2131099861))
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .background(colorResource(2131099861))
                            .padding(bottom = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = title, style = titleTextStyle())
                        // The weighted spacer takes all leftover width, so the trailing box sits
                        // at the right edge whatever the title length.
                        Spacer(modifier = Modifier.weight(1f))
                        Box {
                            // This row calls onClick only when an icon is present and the chip is
                            // enabled. With no icon, only the selection marks react to taps.
                            // Because remember is keyed on onClick, the same wrapper lambda is
                            // reused across recompositions until onClick itself changes.
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10))
                                    .clickable(
                                        enabled = icon != null && enabled,
                                        onClick = remember(onClick) { { onClick() } }
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (icon != null) {
                                    // A disabled chip still shows its icon, tinted with a separate
                                    // color resource instead of color.
                                    Icon(
                                        painter = icon,
                                        contentDescription = "",
                                        modifier = Modifier.padding(end = 8.dp),
                                        tint = if (enabled) color else colorResource(2131099871)
                                    )
                                } else if (showIcon) {
                                    // Without an icon, showIcon decides whether a mark appears,
                                    // and false leaves the slot empty. Example: icon null,
                                    // showIcon true and selected false draw the unselected mark.
                                    if (selected) {
                                        // The selected mark is tinted with color on a circular
                                        // background, and tapping it calls onLongClick whatever
                                        // enabled is.
                                        Image(
                                            imageVector = selectedIcon(),
                                            contentDescription = null,
                                            colorFilter = ColorFilter.tint(color),
                                            modifier = Modifier
                                                .alpha(1f)
                                                .background(colorResource(2131100462), CircleShape)
                                                .clickable(onClick = remember(onLongClick) { { onLongClick() } })
                                        )
                                    } else {
                                        // The unselected mark uses a fixed tint resource, so color
                                        // shows only once the chip is selected.
                                        Image(
                                            imageVector = unselectedIcon(),
                                            contentDescription = null,
                                            colorFilter = ColorFilter.tint(colorResource(2131099878)),
                                            modifier = Modifier
                                                .clickable(onClick = remember(onLongClick) { { onLongClick() } })
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Here label is the subtitle under the header row.
                    Text(text = label, style = subtitleTextStyle())
                }
            }
            else -> {
                val body = content as @Composable () -> Unit
                Column(
                    modifier = Modifier
                        .background(colorResource(2131099861))
                        .padding(16.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .background(colorResource(2131099861))
                            .padding(bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // In this layout label is the header text, and no subtitle follows.
                        Text(text = label, style = titleTextStyle())
                        Spacer(modifier = Modifier.weight(1f))
                        Box {
                            // Same click rule as mode 0: onClick is active only for a present icon
                            // on an enabled chip.
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10))
                                    .clickable(
                                        enabled = icon != null && enabled,
                                        onClick = remember(onClick) { { onClick() } }
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (icon != null) {
                                    Icon(
                                        painter = icon,
                                        contentDescription = "",
                                        modifier = Modifier.padding(end = 8.dp),
                                        tint = if (enabled) color else colorResource(2131099871)
                                    )
                                } else if (showIcon) {
                                    if (selected) {
                                        Image(
                                            imageVector = selectedIcon(),
                                            contentDescription = null,
                                            colorFilter = ColorFilter.tint(color),
                                            modifier = Modifier
                                                .alpha(1f)
                                                .background(colorResource(2131100462), CircleShape)
                                                .clickable(onClick = remember(onLongClick) { { onLongClick() } })
                                        )
                                    } else {
                                        Image(
                                            imageVector = unselectedIcon(),
                                            contentDescription = null,
                                            colorFilter = ColorFilter.tint(colorResource(2131099878)),
                                            modifier = Modifier
                                                .clickable(onClick = remember(onLongClick) { { onLongClick() } })
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The divider separates the header from the body and leaves 4 dp beneath it
                    // before body is composed.
                    SectionDivider(modifier = Modifier.padding(bottom = 4.dp))
                    body()
                }
            }
        }
    }

    /**
     * Lets callers write chip() instead of chip.renderChip().
     */
    @Composable
    operator fun invoke() {
        renderChip()
    }
}
