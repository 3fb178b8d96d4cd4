package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * Builds edge padding for the row content from insets, with list-dependent overrides on top and
 * bottom.
 */
class ItemRowContent(
    val density: WindowInsets,
    val measurePolicy: SubcomposeMeasureScope,
    items: ArrayList<*>,
    val spacing: Int,
    extras: ArrayList<*>,
    val limit: Int?,
    val content: Function3<PaddingValues, Composer, Int, Unit>,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    val items: List<*> = items
    val extras: List<*> = extras

    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0x3) == 0x2) {
            val c = composer
            if (c.skipping) { c.skipToGroupEnd(); return }
        }
        val insets = density.asPaddingValues(measurePolicy)
        // An empty items list falls back to the inset top padding; otherwise spacing is
        // converted to dp.
        val top = if (items.isEmpty()) insets.calculateTopPadding() else with(measurePolicy) { spacing.toDp() }
        // Bottom needs both a non-empty extras list and a non-null limit; either one missing uses
        // the inset bottom padding.
        val bottom = if (extras.isEmpty() || limit == null) insets.calculateBottomPadding() else with(measurePolicy) { limit.toDp() }
        val start = insets.calculateStartPadding(measurePolicy.layoutDirection)
        val end = insets.calculateEndPadding(measurePolicy.layoutDirection)

        content.invoke(PaddingValues(start, top, end, bottom), composer, 0)
    }
}
