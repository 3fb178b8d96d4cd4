/*
 * Draws one tappable row of a self-assigned list inside a lazy list item, with variant choosing
 * the element type. The element at index is cast to the matching model and labelled through
 * labelFor. It is then handed to ButtonRow with two pieces: a SelfAssignedRowClick that wraps
 * onItemClick, and SelfAssignedRowTrailing, which also receives isEnabled, as the content.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

/**
 * A single [ButtonRow] inside a self-assigned list. [variant] tells what the
 * list holds: 0 workouts, 1 programs, anything else routines.
 */
class SelfAssignedItemRow(
    private val items: List<*>,
    private val label: String,
    private val onItemClick: Function<Unit>,
    private val isEnabled: Boolean,
    private val variant: Int
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The three branches share padding, width and height. They differ only in the element
        // cast, the integer given to SelfAssignedRowClick (25 workouts, 26 programs, 24 routines)
        // and the arity that onItemClick is cast to.
        when (variant) {
            0 -> {
                // index must lie inside items and that element must be a SelfAssignedWorkout,
                // otherwise the lookup or the cast throws.
                val workout = items[index] as SelfAssignedWorkout
                val text = labelFor(workout, label)
                // For workouts and programs onItemClick must accept three arguments; the routine
                // branch casts it to a one-argument function instead.
                ButtonRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(dimensionResource(2131165404)),
                    text = text,
                    onClick = SelfAssignedRowClick(onItemClick as (Any?, Any?, Any?) -> Unit, 25, workout),
                    clickable = true,
                    content = { SelfAssignedRowTrailing(workout, isEnabled) }
                )
            }

            1 -> {
                val program = items[index] as SelfAssignedProgram
                val text = labelFor(program, label)
                ButtonRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(dimensionResource(2131165404)),
                    text = text,
                    onClick = SelfAssignedRowClick(onItemClick as (Any?, Any?, Any?) -> Unit, 26, program),
                    clickable = true,
                    content = { SelfAssignedRowTrailing(program, isEnabled) }
                )
            }

            else -> {
                // Every variant other than 0 or 1 lands here, so the list must then hold
                // SelfAssignedRoutine elements.
                val routine = items[index] as SelfAssignedRoutine
                val text = labelFor(routine, label)
                ButtonRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(dimensionResource(2131165404)),
                    text = text,
                    onClick = SelfAssignedRowClick(onItemClick as (Any?) -> Unit, 24, routine),
                    clickable = true,
                    content = { SelfAssignedRowTrailing(routine, isEnabled) }
                )
            }
        }
    }
}
