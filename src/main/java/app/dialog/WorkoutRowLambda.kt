/*
 * Calls ButtonBindingAdapter.workoutRow with all captured row values, the composer and three flag
 * values, so the row can be invoked later as a two-argument function.
 */
package app.dialog

import buttons.ButtonBindingAdapter
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// --- anonymous lambdas / function objects ---

class WorkoutRowLambda(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val label: String,
    val workout: WorkoutListItem,
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val callback1: () -> Unit,
    val text4: String?,
    val callback2: () -> Unit,
    val text5: String?,
    val callback3: () -> Unit,
    val flagA: Int,
    val flagB: Int,
    val flagC: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, flags: Any?) {
        composer as Composer
        // flagA gets bit 1 set before updateChangedFlags, flagB is passed through
        // updateChangedFlags unchanged, and flagC is passed as is. The flags argument of invoke is
        // ignored.
        val load = updateChangedFlags(flagA or 1)
        val called = updateChangedFlags(flagB)
        val extraDescription = text5
        val applyDetail = callback3
        ButtonBindingAdapter.workoutRow(
            enabled, onClick, label, workout, line1, line2, line3, callback1, text4,
            callback2, extraDescription, applyDetail, composer, load, called, flagC
        )
    }
}
