/*
 * Holds the arguments of one ProgressCard call and replays that call when invoked with a Composer,
 * ignoring the incoming changed value.
 */
package app.compose.ui

import app.notifications.sync.ProgressViewModel
import compose.runtime.ComposeUtils
import compose.runtime.Composer
import progress.ProgressCard

public class ThemedComposable(
    private val parentModel: ProgressViewModel,
    private val modelAdv: Long,
    private val categoryAdv: Long,
    private val hasDisabled: Int,
    private val modifierFlags: Int
) : Function2<Composer, Int, Unit> {

    // Re-runs the composable with the captured arguments.
    override operator fun invoke(composer: Composer, changed: Int) {
        // hasDisabled is ORed with 1, so the value given to updateChangedFlags always has its low
        // bit set.
        ProgressCard(
            parentModel,
            modelAdv,
            categoryAdv,
            composer,
            ComposeUtils.updateChangedFlags(this.hasDisabled or 1),
            this.modifierFlags
        )
    }
}
