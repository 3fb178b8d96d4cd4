/*
 * Acts as a one-argument function whose kind picks the action. Kind 0 places a Placeable with a
 * layer block at an offset summed from two packed longs. Any other kind updates a LayoutScope,
 * then draws a Painter with a Brush, passing both longs unchanged. Both paths return Unit.
 */
package app.ui.composables

import app.drawing.Brush
import app.drawing.Drawing
import app.graphics.Painter
import app.node.LayoutScope
import app.placement.Placeable
import app.placement.PlaceableScope
import kotlin.jvm.internal.Lambda

class BlockLambda(val target: Any?, val first: Long, val second: Long, val extra: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Each long packs x in its upper 32 bits and y in its lower 32, so first (3, 5) plus
            // second (1, 2) places at x 4, y 7.
            0 -> {
                val scope = p1 as PlaceableScope
                val placeable = target as Placeable
                @Suppress("UNCHECKED_CAST")
                val layerBlock = extra as (Any?) -> Any?
                scope.placeWithLayer(
                    placeable,
                    (first shr 32).toInt() + (second shr 32).toInt(),
                    (first and 0xFFFFFFFFL).toInt() + (second and 0xFFFFFFFFL).toInt(),
                    0.0f,
                    layerBlock
                )
            }
            else -> {
                val scope = p1 as LayoutScope
                scope.update()
                val painter = target as Painter
                val brush = extra as Brush
                Drawing.draw(scope, painter, first, second, 0.0f, brush, 104)
            }
        }


        return Unit
    }
}
