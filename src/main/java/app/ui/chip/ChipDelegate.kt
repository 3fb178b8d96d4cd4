/*
 * Stores a ChipToggle call's arguments and replays that call when invoked as a (Composer, Int)
 * function.
 */
package app.ui.chip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import widgets.ChipToggle

/** Re-runs the chip toggle with the arguments it was given. */
class ChipDelegate(
    val state: ChipState,
    val enabled: Boolean,
    val onChange: (Boolean) -> Unit,
    val showIcon: Boolean,
    val color: Color,
    val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored. The stored flags go out with their lowest bit set, so 6
     * becomes 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ChipToggle(state, enabled, onChange, showIcon, color, composer, updateChangedFlags(changedFlags or 1))
    }
}
