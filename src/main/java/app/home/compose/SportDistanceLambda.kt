/*
 * Composable lambda that serves two different calls. Kind 0 renders ToggleLayout.Toggle, and kind
 * 1 renders GymAlarmView.SportDistanceRow. Each public constructor fixes the kind and stores its
 * arguments in shared untyped fields, which invoke casts back. Each field must therefore hold the
 * type its constructor stored.
 */
package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.alarm.GymAlarmView
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType

class SportDistanceLambda private constructor(
    private val kind: Int,
    private val value: Any,
    private val enabled: Boolean,
    private val option: Any,
    private val selected: Boolean,
    private val onAction: Function<*>,
    private val extra: Any,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 stores toggle in value, style in option and the interaction source in extra.
     */
    constructor(
        toggle: w.u_2,
        enabled: Boolean,
        selected: Boolean,
        style: ToggleStyle,
        onAction: () -> Unit,
        interactionSource: v.l_2,
        changed: Int
    ) : this(0, toggle, enabled, style, selected, onAction, interactionSource, changed)

    /**
     * Kind 1 stores onChange in onAction and onSelect in extra, and invoke passes them to the row
     * in that order.
     */
    constructor(
        text: String,
        enabled: Boolean,
        type: SportDistanceType,
        selected: Boolean,
        onChange: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        changed: Int
    ) : this(1, text, enabled, type, selected, onChange, onSelect, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p1: Int) {
        // Any kind other than 0 takes the row branch. Neither branch reads p1; both use the stored
        // flags with bit 1 set.
        if (kind == 0) {
            val it = updateChangedFlags(changed or 1)
            ToggleLayout.Toggle(
                value as w.u_2,
                enabled,
                selected,
                option as ToggleStyle,
                onAction as () -> Unit,
                extra as v.l_2,
                composer,
                it
            )
        } else {
            val it = updateChangedFlags(changed or 1)
            GymAlarmView.SportDistanceRow(
                value as String,
                enabled,
                option as SportDistanceType,
                selected,
                onAction as (Any?) -> Unit,
                extra as (Any?) -> Unit,
                composer,
                it
            )
        }
    }
}
