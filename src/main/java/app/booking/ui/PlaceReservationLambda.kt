/*
 * Packs the arguments of either NumberFormatter.PlaceReservationItem or OptionsPanel.FilterOptions
 * into one set of untyped slots, so both can be composed again from this class. Each public
 * constructor fixes [kind] and decides what goes into value, secondary, tertiary and extra. The
 * private primary constructor keeps that pairing fixed, and invoke casts the slots back according
 * to [kind]. The Boolean, count and time fields sit in the same positions for both.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.filters.OptionsPanel
import app.reservation.NumberFormatter
import app.workout.ui3.WorkoutType2
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** Recomposition callback for the place reservation item and the options panel; [kind] selects which one runs again. */
class PlaceReservationLambda private constructor(
    val kind: Int,
    val value: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val selected: Boolean,
    val visible: Boolean,
    val highlighted: Boolean,
    val count: Int,
    val extra: Any?,
    val startMillis: Long,
    val endMillis: Long,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 1: the three handlers fill value, secondary and tertiary, and the workout type goes
     * into extra.
     */
    constructor(
        value: (Any?) -> Unit,
        secondary: (Any?) -> Unit,
        tertiary: (Any?) -> Unit,
        selected: Boolean,
        visible: Boolean,
        highlighted: Boolean,
        count: Int,
        workoutType: WorkoutType2,
        startMillis: Long,
        endMillis: Long,
        changed: Int,
        defaultFlags: Int
    ) : this(1, value, secondary, tertiary, selected, visible, highlighted, count, workoutType, startMillis, endMillis, changed, defaultFlags)

    /**
     * Kind 0: state, label and profile fill value, secondary and tertiary. The click handler goes
     * into extra, even though here it sits between the times and the Booleans.
     */
    constructor(
        state: PlaceReservationState,
        label: String,
        profile: MemberPublicProfile?,
        startMillis: Long,
        endMillis: Long,
        onClick: () -> Unit,
        selected: Boolean,
        visible: Boolean,
        highlighted: Boolean,
        count: Int,
        changed: Int,
        defaultFlags: Int
    ) : this(0, state, label, profile, selected, visible, highlighted, count, onClick, startMillis, endMillis, changed, defaultFlags)

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // tertiary is cast to a nullable profile because the kind 0 constructor accepts null.
            // Any kind other than 0 takes the FilterOptions branch. In both branches the low bit
            // set on [changed] makes the composable run rather than skip.
            0 -> NumberFormatter.PlaceReservationItem(
                value as PlaceReservationState,
                secondary as String,
                tertiary as MemberPublicProfile?,
                startMillis,
                endMillis,
                extra as () -> Unit,
                selected,
                visible,
                highlighted,
                count,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags
            )
            else -> OptionsPanel.FilterOptions(
                value as (Any?) -> Unit,
                secondary as (Any?) -> Unit,
                tertiary as (Any?) -> Unit,
                selected,
                visible,
                highlighted,
                count,
                extra as WorkoutType2,
                startMillis,
                endMillis,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags
            )
        }
    }
}
