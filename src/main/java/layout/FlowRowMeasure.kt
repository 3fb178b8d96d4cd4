/*
 * Measures children as wrapping rows: items go left to right with spacing between them, and an
 * item that would cross maxWidth moves to a new row below. If that new row would cross maxHeight,
 * trailing items are dropped until an overflow item fits. That item is subcomposed from
 * arrangement and the count of unplaced items, and measuring stops there. The collected placeable
 * and offset pairs are handed to PlacementLambda, and the layout size is taken from them.
 */
package layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import flow.OverflowLambda
import kotlin.jvm.internal.Lambda
import placement.PlacementLambda

class FlowRowMeasure(
    val spacing: Float,
    val content: Function2<Composer, Int, Unit>,
    val arrangement: Function3<*, *, *, *>,
) : Lambda<MeasureResult>(2), Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(subcomposeMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Zeroing the minimums lets each child pick a size below the parent's minimum; the parent
        // minimums are applied only to the final layout size.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        var origin = IntOffset.Zero
        val spacingPx = with(subcomposeMeasureScope) { spacing.dp.toPx() }.toInt()

        val measurables = subcomposeMeasureScope.subcompose("content", content as @Composable () -> Unit)
        val placeables = ArrayList<Pair<Placeable, IntOffset>>()
        val count = measurables.size
        for (index in 0 until count) {
            val placeable = measurables[index].measure(childConstraints)
            // Wrapping happens only when the row already holds an item, so the first item of a row
            // is placed even if it is wider than maxWidth. Example: maxWidth 100, x 60, width 50
            // gives 110, which wraps.
            if (origin.x > 0f && origin.x + placeable.width > childConstraints.maxWidth) {
                val height = placeable.height
                // The next row's y uses the height of the item being wrapped plus the spacing.
                val rowY = origin.y + height + spacingPx
                // Example: y 0, height 40, spacing 8 gives rowY 48, and 40 + 48 = 88 exceeds a
                // maxHeight of 80, so the overflow path runs.
                if (height + rowY > childConstraints.maxHeight) {
                    var overflowPlaceable: Placeable
                    var retry: Boolean
                    // Drop trailing items until the overflow content fits on the current row.
                    do {
                        // The count includes the current item and grows by one after each removal;
                        // it also serves as the subcompose slot key, so each count gets its own
                        // slot.
                        val remaining = measurables.size - placeables.size
                        retry = true
                        val overflowContent = OverflowLambda(arrangement, remaining, 1)
                        overflowPlaceable = subcomposeMeasureScope
                            .subcompose(remaining, composableLambdaInstance(-296521935, true, overflowContent) as @Composable () -> Unit)[0]
                            .measure(childConstraints)
                        // The loop ends when the overflow item fits after origin.x, or when origin
                        // is at the start of a row.
                        if (!(origin.x > 0f) || origin.x + overflowPlaceable.width <= childConstraints.maxWidth) {
                            retry = false
                        }
                        if (retry) {
                            // The removed item's offset becomes the new origin, so the overflow
                            // item takes that item's place.
                            origin = placeables.removeLast().second
                        }
                    } while (retry)
                    placeables.add(Pair(overflowPlaceable, origin))
                    break
                }
                origin = IntOffset(0, rowY)
            }
            placeables.add(Pair(placeable, origin))
            origin = origin.copy(x = origin.x + placeable.width + spacingPx)
        }

        // Width is the furthest right edge of any placed item, clamped up to minWidth, or minWidth
        // alone when nothing was placed.
        val widest = placeables.maxOfOrNull { it.first.width + it.second.x }
        val width = Math.max(constraints.minWidth, widest ?: 0)
        val last = placeables.lastOrNull()
        // Height is the bottom of the last pair only, which is the overflow item when one was
        // added.
        val height = Math.max(constraints.minHeight, if (last != null) last.first.height + last.second.y else 0)

        return subcomposeMeasureScope.layout(
            width,
            height,
            emptyMap(),
            PlacementLambda(placeables, 8),
        )
    }
}
