/*
 * Packs three Compose lambdas into one class, picked by a kind code that the chosen public
 * constructor sets: kind 0 yields a Modifier, and kinds 1 and 2 draw a series list or a program
 * item. Constructor arguments are kept in untyped fields and cast back to their types when
 * invoked, so the kind must match the constructor that stored them.
 */
package app.workout.ui5

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import common.WorkoutProgramItem
import androidx.navigation.NavBackStackEntry as BackStackEntry
import theme.AppTheme

class WorkoutItemLambda {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val flag: Boolean
    private val callback: Any?

    private constructor(kind: Int, first: Any?, second: Any?, flag: Boolean, callback: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.callback = callback
    }

    /**
     * Kind 1: series goes to first, list to second, and the callback takes one argument.
     */
    constructor(
        series: WorkoutSeries,
        list: List<Any?>,
        flag: Boolean,
        callback: (Any?) -> Unit,
    ) : this(1, series, list, flag, callback)

    /**
     * Kind 2: title and program become first and second, and flag later becomes isSelected of the
     * program item.
     */
    constructor(
        title: String,
        program: WorkoutItemInProgram,
        callback: () -> Unit,
        flag: Boolean,
    ) : this(2, title, program, flag, callback)

    /**
     * Kind 0: flag is the enabled state, the label goes to first and the role to second.
     */
    constructor(
        flag: Boolean,
        onClickLabel: String,
        role: Role?,
        callback: () -> Unit,
    ) : this(0, onClickLabel, role, flag, callback)

    // Kind 0 builds a clickable modifier; the other kinds render a navigation destination.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?): Any? {
        // For kinds 1 and 2 the receiver must be a NavBackStackEntry, and Unit is returned.
        return when (this.kind) {
            // The receiver is not read here. The MutableInteractionSource is remembered, so the
            // same instance persists across recompositions at this call site.
            0 -> Modifier.clickable(
                indication = LocalIndication.current,
                interactionSource = remember { MutableInteractionSource() },
                enabled = this.flag,
                onClickLabel = this.first as String?,
                role = this.second as Role?,
                onClick = this.callback as () -> Unit,
            )
            else -> render(receiver as BackStackEntry)
        }
    }

    /**
     * Reads the stored fields back by kind: kind 1 casts the callback to a one-argument function,
     * and any other kind casts it to a no-argument one.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render(
        backStackEntry: BackStackEntry,
    ) {
        when (this.kind) {
            1 -> {
                val series = this.first as WorkoutSeries
                val list = this.second as List<Any?>
                val onSeriesClick = this.callback as (Any?) -> Unit
                AppTheme.WorkoutSeriesList(
                    series,
                    list,
                    this.flag,
                    onSeriesClick = onSeriesClick,
                )
            }
            else -> {
                val title = this.first as String
                val program = this.second as WorkoutItemInProgram
                val onItemClick = this.callback as () -> Unit
                WorkoutProgramItem(
                    title,
                    program,
                    onClick = onItemClick,
                    isSelected = this.flag,
                )
            }
        }
    }
}
