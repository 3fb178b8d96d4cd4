package app.compose.lambdas

import layout.FixedPadding
import layout.InsetsPadding
import layout.ScreenInsets
import measure.SubcomposeScope
import runtime.ComposerHandle
import runtime.ComposerState

/**
 * Builds edge padding for the row content from insets, with list-dependent overrides on start and
 * end.
 */
class ItemRowContent(
    val density: ScreenInsets,
    val measurePolicy: SubcomposeScope,
    items: ArrayList<*>,
    val spacing: Int,
    extras: ArrayList<*>,
    val limit: Int?,
    val content: Function3<FixedPadding, ComposerHandle, Int, Unit>,
    val kind: Int
) : Function2<ComposerHandle, Int, Unit> {
    val items: List<*> = items
    val extras: List<*> = extras

    override fun invoke(composer: ComposerHandle, flags: Int) {
        if ((flags and 0x3) == 0x2) {
            val c = composer as ComposerState
            if (c.canSkip()) { c.skipToGroupEnd(); return }
        }
        val insets = InsetsPadding(density, measurePolicy)
        // An empty items list falls back to the inset start padding; otherwise spacing is
        // converted to dp.
        val start = if (items.isEmpty()) insets.startPadding() else measurePolicy.toDp(spacing)
        // End needs both a non-empty extras list and a non-null limit; either one missing uses the
        // inset end padding.
        val end = if (extras.isEmpty() || limit == null) insets.endPadding() else measurePolicy.toDp(limit)
        val top = androidx.compose.foundation.layout.a_2.i(insets, measurePolicy.layoutDirection)
        val bottom = androidx.compose.foundation.layout.a_2.h(insets, measurePolicy.layoutDirection)

        // FixedPadding takes top before start, so argument order differs from the local variable
        // order.
        content.invoke(FixedPadding(top, start, bottom, end), composer, 0)
    }
}
