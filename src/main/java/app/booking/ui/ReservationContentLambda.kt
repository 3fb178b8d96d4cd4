/*
 * Holds all sixteen arguments of NumberFormatter.ReservationContent, plus both of its changed-flag
 * words, so the content can be composed again with identical inputs. invoke forwards them in the
 * captured order.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.reservation.NumberFormatter
import app.style.ContentStyle

/** Recomposition callback that runs the reservation content again with the captured arguments. */
class ReservationContentLambda(
    val modifier: Modifier,
    val title: String,
    val durationMillis: Long,
    val label: String,
    val description: String,
    val hint: String,
    val textStyle: ContentStyle,
    val enabled: Boolean,
    val visible: Boolean,
    val selected: Boolean,
    val expanded: Boolean,
    val checked: Boolean,
    val items: List<Any>,
    val count: Int,
    val onClick: () -> Unit,
    val isLoading: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags are split over two words, [changed] and [changed1]. Only the first gets its
        // low bit set, which forces the call; the second goes through updateChangedFlags as
        // stored.
        NumberFormatter.ReservationContent(
            modifier,
            title,
            durationMillis,
            label,
            description,
            hint,
            textStyle,
            enabled,
            visible,
            selected,
            expanded,
            checked,
            items,
            count,
            onClick,
            isLoading,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultFlags
        )
    }
}
