/*
 * Redraws one of three text composables that share the same arguments: [kind] 0 selects TitleText,
 * 1 selects SubtitleText, and any other value selects LabelText.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.composables.AppComposables
import app.reservation.NumberFormatter

/** Recomposition callback for the text composables; [kind] selects which one runs again. */
class ReservationDelegateLambda(
    val modifier: Modifier,
    val timeoutMillis: Long,
    val text: String,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Sets kind 2, the LabelText case, and takes text before timeoutMillis, unlike the primary
     * constructor.
     */
    constructor(
        modifier: Modifier,
        text: String,
        timeoutMillis: Long,
        changed: Int,
        defaultFlags: Int
    ) : this(modifier, timeoutMillis, text, changed, defaultFlags, 2)

    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        when (kind) {
            // Each call takes the flags first and the modifier and text last, not in the captured
            // order. The low bit set on [changed] forces the call.
            0 -> AppComposables.TitleText(updateChangedFlags(changed or 1), defaultFlags, timeoutMillis, composer, modifier, text)
            1 -> AppComposables.SubtitleText(updateChangedFlags(changed or 1), defaultFlags, timeoutMillis, composer, modifier, text)
            else -> NumberFormatter.LabelText(updateChangedFlags(changed or 1), defaultFlags, timeoutMillis, composer, modifier, text)
        }
}
