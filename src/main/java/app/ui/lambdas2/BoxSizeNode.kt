package app.ui.lambdas2

import app.compose.layout.Measurable
import app.compose.layout.MeasureResult
import app.compose.layout.MeasureScope
import app.compose.node.LayoutModifierNode
import app.compose.ui.ModifierNode
import app.compose.unit.Constraints
import kotlin.jvm.internal.k_2

/** Measures its child with loosened constraints chosen by [sizeMode] and places it through [alignment]. */
class BoxSizeNode : ModifierNode(), LayoutModifierNode {

    @JvmField
    var sizeMode: Int = 0

    @JvmField
    var fitToContent: Boolean = false

    @JvmField
    var alignment: Function2<Any?, Any?, Any?>? = null

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // sizeMode 1 keeps the parent's minimum width and sizeMode 2 its minimum height; the other
        // axis starts at 0.
        val childSizeModeMinWidth = if (sizeMode == 1) Constraints.minWidth(constraints) else 0
        val childSizeModeMinHeight = if (sizeMode == 2) Constraints.minHeight(constraints) else 0

        // With fitToContent, the axis not fixed by sizeMode gets an unbounded maximum. For
        // example, sizeMode 1 with fitToContent measures height from 0 to Int.MAX_VALUE.
        val childMaxWidth =
            if (sizeMode != 1 && fitToContent) Int.MAX_VALUE else Constraints.maxWidth(constraints)
        val childMaxHeight =
            if ((sizeMode == 2 || !fitToContent)) Constraints.maxHeight(constraints) else Int.MAX_VALUE

        val placeable = measurable.measure(
            k_2.b(
                childSizeModeMinWidth,
                childMaxWidth,
                childSizeModeMinHeight,
                childMaxHeight
            )
        )
        // The node's size is clamped back into the incoming constraints, so a child measured
        // unbounded can end up larger than the node.
        val width = placeable.width.coerceIn(
            Constraints.minWidth(constraints),
            Constraints.maxWidth(constraints)
        )
        val height = placeable.height.coerceIn(
            Constraints.minHeight(constraints),
            Constraints.maxHeight(constraints)
        )
        val placeBlock = BoxPlaceLambda(
            this,
            width, placeable, height, scope
        )

        return scope
            .layout(width, height, emptyMap(), (placeBlock))
    }
}
