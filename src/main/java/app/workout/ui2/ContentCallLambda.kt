/*
 * Stores the arguments of one BookingLauncher.BookingButton call so it can be replayed later as a
 * (Composer, Int) function, and passes every stored value through unchanged except the change
 * flags.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.booking.BookingLauncher

class ContentCallLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val label: String,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val startColor: Long,
    private val endColor: Long,
    private val onChange: (Int) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not read; the stored flags get bit 0 set through
        // updateChangedFlags, and defaultBits pass as they are.
        BookingLauncher.BookingButton(
            enabled,
            onClick,
            label,
            paddingStart,
            paddingEnd,
            startColor,
            endColor,
            onChange,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultBits
        )
    }

}
