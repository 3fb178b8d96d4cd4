package app.ui.lambdas2

import app.compose.layout.MeasureScope
import app.compose.layout.Placeable
import app.compose.layout.PlacementScope
import app.compose.unit.IntOffset
import app.compose.unit.IntSizeOffset
import com.bumptech.glide.d_2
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
        val freeWidth = width - childWidth
        val childHeight = placeable.height
        // Free space is negative on an axis where the child is larger than the node; e.g. width
        // 100 with a 120-wide child gives -20.
        val freeSpace = d_2.g(freeWidth, height - childHeight)

        // The node's alignment must be set before placement runs.
        val offset = alignment!!
            .invoke(
                IntSizeOffset(freeSpace),
                measureScope.layoutDirection
            ) as IntOffset

        PlacementScope.place(scope, placeable, offset.packedValue)
        return Unit
    }
}
