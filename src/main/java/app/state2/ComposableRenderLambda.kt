/*
 * Recomposes one of four composables when Compose restarts this scope, casting content to the type
 * its kind expects. Kinds 0 to 2 pass content first and changed last, while any other kind passes
 * flags first and content as a String last.
 */
package app.state2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import booking.BookingLauncher
import content.ContentViewModel
import model.ItemModel
import model.ScreenModel
import theme.AppTheme

/** Restart lambda that recomposes one of several screen composables, picked by [kind]. */
public class ComposableRenderLambda(
    private val content: Any,
    private val flags: Int,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // ORing 1 sets the lowest bit of flags before updateChangedFlags, and p2 is never
            // read.
            0 -> zf.e_2.t(content as ContentViewModel, p1, updateChangedFlags(flags or 1), changed)
            1 -> AppTheme.ScreenContent(content as ScreenModel, p1, updateChangedFlags(flags or 1), changed)
            2 -> BookingLauncher.ItemContent(content as ItemModel, p1, updateChangedFlags(flags or 1), changed)
            else -> zf.e_2.F(flags, updateChangedFlags(changed or 1), p1, content as String)
        }
    }
}
