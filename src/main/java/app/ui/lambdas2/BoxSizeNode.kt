/*
 * A layout modifier node measures its child under constraints adjusted by sizeMode and
 * fitToContent, then clamps the resulting size into its own constraints. Placement is deferred to
 * BoxPlaceLambda, which reads the node's alignment at placement time.
 */
package app.ui.lambdas2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/** Measures its child with loosened constraints chosen by [sizeMode] and places it through [alignment]. */
class BoxSizeNode : Modifier.Node(), LayoutModifierNode {

    /**
     * A value of 1 keeps the incoming min width and bounded max width for the child, and 2 keeps
     * the min height and bounded max height; any other value drops both minimums.
     */
    @JvmField
    var sizeMode: Int = 0

    @JvmField
    var fitToContent: Boolean = false

    @JvmField
    var alignment: Function2<Any?, Any?, Any?>? = null

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val scope = this
        val childSizeModeMinWidth = if (sizeMode == 1) constraints.minWidth else 0
        val childSizeModeMinHeight = if (sizeMode == 2) constraints.minHeight else 0

        // For example, sizeMode 0 with fitToContent gives the child 0 to MAX_VALUE on both axes,
        // while without fitToContent it gets 0 up to the incoming maximums.
        val childMaxWidth =
            if (sizeMode != 1 && fitToContent) Int.MAX_VALUE else constraints.maxWidth
        val childMaxHeight =
            if ((sizeMode == 2 || !fitToContent)) constraints.maxHeight else Int.MAX_VALUE

        val placeable = measurable.measure(
            Constraints(
                childSizeModeMinWidth,
                childMaxWidth,
                childSizeModeMinHeight,
                childMaxHeight
            )
        )
        // The node reports a size inside its own constraints even when the child measured outside
        // them.
        val width = placeable.width.coerceIn(
            constraints.minWidth,
            constraints.maxWidth
        )
        val height = placeable.height.coerceIn(
            constraints.minHeight,
            constraints.maxHeight
        )
        val placeBlock = BoxPlaceLambda(
            this@BoxSizeNode,
            width, placeable, height, scope
        )

        return scope
            .layout(width, height, emptyMap(), (placeBlock as Placeable.PlacementScope.() -> Unit))
    }
}
