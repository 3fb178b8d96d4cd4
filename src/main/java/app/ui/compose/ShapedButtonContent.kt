/*
 * Captures a label, modifier, enabled flag, color and click handler, and replays them into one of
 * four button composables when render is given a composer. The constructor decides the variant:
 * the first fixes 3 (LabelButton) and the third fixes 2 (ColoredActionButton). The second takes
 * the variant as an argument, so it is the only way to reach 0 or 1. Every branch receives the
 * same arguments in the same order. changedFlags gets its lowest bit set and goes through
 * updateChangedFlags; changedFlags2 is passed as is.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.buttons.LabelButton
import app.ui.components.ColoredActionButton
import app.ui.components.TextActionButton

// Calls one of several labelled button composables again with the captured arguments
class ShapedButtonContent private constructor(
    val variant: Int,
    val label: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val color: Long,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int
) {

    constructor(
        modifier: Modifier,
        label: String,
        enabled: Boolean,
        color: Long,
        onClick: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(3, label, modifier, enabled, color, onClick, changedFlags, changedFlags2)

    /**
     * Any variant other than 0, 1 or 2 renders LabelButton, the same as the first constructor.
     */
    constructor(
        label: String,
        enabled: Boolean,
        modifier: Modifier,
        color: Long,
        onClick: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int,
        variant: Int
    ) : this(variant, label, modifier, enabled, color, onClick, changedFlags, changedFlags2)

    /**
     * Has the same parameter types as the second constructor minus variant, but with onClick
     * before color; arguments must be passed in this order.
     */
    constructor(
        label: String,
        enabled: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
        color: Long,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(2, label, modifier, enabled, color, onClick, changedFlags, changedFlags2)

    /**
     * The changed argument is not used; the flags come from the captured fields.
     */
    fun render(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        when (variant) {
            // Variant 0 is reachable only through the constructor that takes variant explicitly.
            0 -> com.bumptech.glide.e_2.n(
                flags,
                changedFlags2,
                color,
                composer,
                modifier,
                label,
                onClick,
                enabled
            )
            // Variant 1 is also reachable only through the explicit-variant constructor.
            1 -> TextActionButton(
                flags,
                changedFlags2,
                color,
                composer,
                modifier,
                label,
                onClick,
                enabled
            )
            2 -> ColoredActionButton(
                flags,
                changedFlags2,
                color,
                composer,
                modifier,
                label,
                onClick,
                enabled
            )
            else -> LabelButton(
                flags,
                changedFlags2,
                color,
                composer,
                modifier,
                label,
                onClick,
                enabled
            )
        }
    }
}
