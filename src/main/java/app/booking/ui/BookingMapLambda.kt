/*
 * Captures every argument of one of two booking map composables so that the composable can be
 * called again with the same values when Compose recomposes its scope. The two public constructors
 * take either a BookingPlaceMap or a BookingPlaceNumberedMap. Each fixes [kind] to 1 or 0 and
 * moves its arguments into the private constructor's shared order, storing the map as Any. invoke
 * reads [kind], casts the map back and calls the matching NumberFormatter composable.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.reservation.NumberFormatter
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap

/** Recomposition callback for the two booking map layouts; [kind] selects which one runs again. */
class BookingMapLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val startMillis: Long,
    val endMillis: Long,
    val onPlaceSelected: (Any?) -> Unit,
    val columns: Int,
    val map: Any,
    val enabled: Boolean,
    val onRetry: () -> Unit,
    val onSeatClick: (Any?) -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Sets kind 1, so invoke later casts the map to BookingPlaceMap. Because the primary
     * constructor is private, this constructor and the next are the only ways to pair a kind with
     * a map type.
     */
    constructor(
        modifier: Modifier,
        startMillis: Long,
        endMillis: Long,
        onPlaceSelected: (Any?) -> Unit,
        columns: Int,
        map: BookingPlaceMap,
        enabled: Boolean,
        onRetry: () -> Unit,
        onSeatClick: (Any?) -> Unit,
        changed: Int,
        defaultFlags: Int
    ) : this(1, modifier, startMillis, endMillis, onPlaceSelected, columns, map, enabled, onRetry, onSeatClick, changed, defaultFlags)

    /**
     * Sets kind 0 for a numbered map. Here the map comes second and onSeatClick comes before
     * onRetry, but both are moved into the primary constructor's order, so each value still
     * reaches its own slot.
     */
    constructor(
        modifier: Modifier,
        map: BookingPlaceNumberedMap,
        startMillis: Long,
        endMillis: Long,
        onPlaceSelected: (Any?) -> Unit,
        columns: Int,
        enabled: Boolean,
        onSeatClick: (Any?) -> Unit,
        onRetry: () -> Unit,
        changed: Int,
        defaultFlags: Int
    ) : this(0, modifier, startMillis, endMillis, onPlaceSelected, columns, map, enabled, onRetry, onSeatClick, changed, defaultFlags)

    /**
     * Setting the low bit of [changed] before updateChangedFlags forces the call, so the
     * composable runs its body instead of skipping. Kind 0 goes to the numbered map; any other
     * kind, which only the first constructor can produce, goes to the plain map.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit = when (kind) {
        0 -> NumberFormatter.NumberedPlacesMap(
            modifier,
            map as BookingPlaceNumberedMap,
            startMillis,
            endMillis,
            onPlaceSelected,
            columns,
            enabled,
            onSeatClick,
            onRetry,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
        else -> NumberFormatter.BookingPlacesContent(
            modifier,
            startMillis,
            endMillis,
            onPlaceSelected,
            columns,
            map as BookingPlaceMap,
            enabled,
            onRetry,
            onSeatClick,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
