/*
 * Places a BoxSizeNode's child by asking the node's alignment callback for an offset within the
 * space the child leaves free.
 */
package app.ui.lambdas2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/** Places the child of a [BoxSizeNode] at the offset returned by the node's alignment callback. */
class BoxPlaceLambda(
    @JvmField
    val node: BoxSizeNode,
    @JvmField
    val width: Int,
    @JvmField
    val placeable: Placeable,
    @JvmField
    val height: Int,
    @JvmField
    val measureScope: MeasureScope,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as PlacementScope
        val alignment = node.alignment

        val childWidth = placeable.width
        // Free space is the box size minus the child size, so a box of 100 and a child of 40 leave
        // 60; the value is negative when the child is larger.
        val freeWidth = width - childWidth
        val childHeight = placeable.height
        val freeSpace = IntSize(freeWidth, height - childHeight)

        // The node's alignment must be set before placement, and its result must be an IntOffset.
        val offset = alignment!!
            .invoke(
                freeSpace,
                measureScope.layoutDirection
            ) as IntOffset

        with(scope) { placeable.place(offset) }
        return Unit
    }
}
