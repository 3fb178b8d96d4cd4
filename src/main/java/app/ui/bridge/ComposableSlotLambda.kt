/*
 * Restarts one of two BookingLauncher composables with the same map and callback: a list for kind
 * 0, a grid for any other kind. The flags get their lowest bit set before updateChangedFlags, and
 * p2 is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import booking.BookingLauncher

/** Restart lambda that recomposes one of two selection composables, picked by [kind]. */
public class ComposableSlotLambda(
    private val flags: Int,
    private val kind: Int,
    private val map: Map<*, *>,
    private val callback: Function1<*, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> BookingLauncher.SelectionList(map, callback, p1, updateChangedFlags(flags or 1))
            else -> BookingLauncher.SelectionGrid(map, callback, p1, updateChangedFlags(flags or 1))
        }
    }
}
