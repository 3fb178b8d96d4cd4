/*
 * Replays an AppComposables.SectionContent call with the stored enabled and seconds values, as a
 * two-argument function; the first argument must be a Composer or the cast throws, and the second
 * is unused.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.content.AppComposables

class SectionContentLambda(
    private val changedBits: Int,
    private val seconds: Long,
    private val enabled: Boolean
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        AppComposables.SectionContent(
            enabled,
            seconds,
            composer as Composer,
            updateChangedFlags(changedBits or 1)
        )
    }

}
