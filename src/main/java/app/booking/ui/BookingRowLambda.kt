/*
 * Holds every argument of ProfileAvatar.BookingRow so the row can be composed again with the same
 * values when its scope is invalidated; invoke passes them through in the order they were
 * captured.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.polls.ProfileAvatar

/** Recomposition callback that runs the booking row again with the captured arguments. */
class BookingRowLambda(
    val modifier: Modifier,
    val columns: Int,
    val spacing: Int,
    val title: Int,
    val enabled: String,
    val selected: Boolean,
    val rows: Boolean,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored [changed] gets its low bit set so the row is redrawn rather than skipped.
        ProfileAvatar.BookingRow(
            modifier,
            columns,
            spacing,
            title,
            enabled,
            selected,
            rows,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
