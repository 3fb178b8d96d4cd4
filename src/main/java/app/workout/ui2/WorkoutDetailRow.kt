/*
 * Wraps one of two AppTheme row composables as a composable function value and holds the arguments
 * that row needs. The public constructors fix kind: the series constructor sets 1 and the
 * name-and-effort constructor sets 0. render switches on kind and casts the untyped stored fields
 * back to the types the chosen row expects, so each constructor must fill the fields in the layout
 * its branch reads.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.components.AppTheme
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

class WorkoutDetailRow private constructor(
    private val kind: Int,
    private val series: Any?,
    private val items: Any?,
    private val isSelected: Boolean,
    private val extra: Any?,
    private val onSelect: Function1<*, Unit>,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(
        series: WorkoutSeries,
        items: List<*>,
        isSelected: Boolean,
        extra: K1.H,
        onSelect: Function1<*, Unit>,
        changedFlags: Int,
    ) : this(1, series, items, isSelected, extra, onSelect, changedFlags)

    /**
     * onDismiss is stored in extra and onSelect in onSelect, so the effort branch hands
     * EffortTypeOption onSelect first and onDismiss after it.
     */
    constructor(
        name: String,
        isSelected: Boolean,
        type: WorkoutEffortType,
        onSelect: Function1<*, Unit>,
        onDismiss: Function1<*, Unit>,
        changedFlags: Int,
    ) : this(0, name, type, isSelected, onDismiss, onSelect, changedFlags)

    fun render(composer: Composer, p2: Int) {
        // Only kind 0 picks the effort row. Any other value, 1 included, falls to the series row.
        // Both branches set the lowest bit of changedFlags before passing it through
        // updateChangedFlags.
        when (kind) {
            0 -> {
                // Effort type row
                AppTheme.EffortTypeOption(
                    series as String,
                    isSelected,
                    items as WorkoutEffortType,
                    onSelect,
                    extra as Function1<*, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            else -> {
                // Series row
                AppTheme.SeriesItem(
                    series as WorkoutSeries,
                    items as List<*>,
                    isSelected,
                    extra as K1.H,
                    onSelect,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }

    override fun invoke(composer: Composer, p2: Int) {
        render(composer, p2)
    }
}
