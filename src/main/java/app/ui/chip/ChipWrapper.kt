/*
 * Captures the arguments for either a ChipCard or a ChipSection call and replays that call when
 * invoked as a (Composer, Int) function. Each public constructor picks the mode and puts the title
 * String or the body function into content. renderChip casts content back by mode, so mode and
 * content type always match.
 */
package app.ui.chip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import cards.ChipCard
import kotlin.jvm.internal.Lambda
import sections.ChipSection

/** Re-runs a chip card ([mode] 0) or a chip section ([mode] 1) with the arguments it was given. */
class ChipWrapper private constructor(
    val mode: Int,
    val modifier: Modifier,
    val color: Color,
    val label: String,
    val icon: Painter?,
    val enabled: Boolean,
    val showIcon: Boolean,
    val selected: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val content: Any?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Mode 1: content holds the section body passed on to ChipSection.
     */
    constructor(
        modifier: Modifier,
        color: Color,
        label: String,
        icon: Painter?,
        enabled: Boolean,
        showIcon: Boolean,
        selected: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        content: (Composer, Int) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        1, modifier, color, label, icon, enabled, showIcon, selected, onClick, onLongClick, content,
        changedFlags, defaultFlags
    )

    /**
     * Mode 0: title is stored in content, and ChipCard later receives both label and title.
     */
    constructor(
        modifier: Modifier,
        color: Color,
        label: String,
        title: String,
        icon: Painter?,
        enabled: Boolean,
        showIcon: Boolean,
        selected: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        0, modifier, color, label, icon, enabled, showIcon, selected, onClick, onLongClick, title,
        changedFlags, defaultFlags
    )

    @Suppress("UNCHECKED_CAST")
    fun renderChip(composer: Composer, changed: Int) {
        // Any mode other than 0 replays ChipSection.
        when (mode) {
            0 -> {
                val title = content as String
                // The stored flags go out with their lowest bit set, so 4 becomes 5. defaultFlags
                // pass through unchanged, and the changed argument is not used.
                ChipCard(
                    modifier, color, label, title, icon, enabled, showIcon, selected, onClick, onLongClick,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
            else -> {
                val body = content as (Composer, Int) -> Unit
                ChipSection(
                    modifier, color, label, icon, enabled, showIcon, selected, onClick, onLongClick, body,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
        }
    }

    /**
     * Forwards straight to renderChip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderChip(composer, changed)
    }
}
