/*
 * Measures a box's children, reports the box size to the measure scope and hands placement to a
 * separate block. With no children the box takes the parent's minimum size, and with one child it
 * sizes itself around that child directly. With several children it first measures every child not
 * marked matchParentSize and takes the largest width and height. It then measures the marked
 * children against that size. The box size reaches placement through IntRefs, and multi-child
 * placement runs as ScreenLambda case 0, which reads the placeables array, the measurables, the
 * scope, both refs and this policy's alignment.
 */
package app.ui.lambdas2

import app.compose.constraints.ConstraintsFactory
import app.compose.layout.Measurable
import app.compose.layout.MeasurePolicy
import app.compose.layout.MeasureResult
import app.compose.layout.MeasureScope
import app.compose.layout.Placeable
import app.compose.ui.Alignment
import app.compose.unit.Constraints
import app.ui.placement.SingleChildPlacement
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.k_2

class BoxMeasurePolicy(
    @JvmField
    val alignment: Alignment,
    @JvmField
    val propagateMinConstraints: Boolean,
) : MeasurePolicy {

    /**
     * Two policies are equal when alignment and propagateMinConstraints match, the same two values
     * that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false
        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false
        return true
    }

    override fun measure(other: MeasureScope, list: List<Measurable>, parentConstraints: Long): MeasureResult {
        if (list.isEmpty()) {
            return other.layout(
                Constraints.minWidth(parentConstraints),
                Constraints.minHeight(parentConstraints),
                emptyMap(),
                PlacementBlocks.noChildren
            )
        }

        // With propagateMinConstraints the parent constraints pass through unchanged; otherwise
        // children get the value that Constraints.copy derives from them.
        val constraints = if (propagateMinConstraints) {
            parentConstraints
        } else {
            Constraints.copy(parentConstraints, 0, 0, 0, 0, 10)
        }

        if (list.size == 1) {
            val measurable = list[0]
            val boxChildDataNode = measurable.parentData() as? BoxChildData
            val placeable: Placeable
            val width: Int
            val height: Int
            // A child whose parent data is not BoxChildData is measured like a child without
            // matchParentSize.
            if (boxChildDataNode == null || !boxChildDataNode.matchParentSize) {
                placeable = measurable.measure(constraints)
                // The box never shrinks below the parent minimum: a min width of 200 and a
                // 120-wide child give 200, while a min width of 0 gives 120.
                width = Math.max(Constraints.minWidth(parentConstraints), placeable.width)
                height = Math.max(Constraints.minHeight(parentConstraints), placeable.height)
            } else {
                // A lone matchParentSize child is measured at a fixed size equal to the parent
                // minimum, which is also the box size.
                width = Constraints.minWidth(parentConstraints)
                height = Constraints.minHeight(parentConstraints)
                placeable = measurable.measure(
                    ConstraintsFactory.fixed(
                        Constraints.minWidth(parentConstraints),
                        Constraints.minHeight(parentConstraints)
                    )
                )
            }
            return other.layout(width, height, emptyMap(),
                SingleChildPlacement(placeable, measurable, other, width, height, this)
            )
        }

        // Slots of matchParentSize children stay null until the second pass fills them, so every
        // slot is set before placement runs.
        val placeables = arrayOfNulls<Placeable>(list.size)
        // The refs let the placement block read the final box size that the loop below raises.
        val widthRef = Ref.IntRef()
        widthRef.element = Constraints.minWidth(parentConstraints)
        val heightRef = Ref.IntRef()
        heightRef.element = Constraints.minHeight(parentConstraints)
        val size = list.size
        var hasMatchParentSize = false
        for (index in 0 until size) {
            val measurable = list[index]
            val boxChildDataNode = measurable.parentData() as? BoxChildData
            if (boxChildDataNode == null || !boxChildDataNode.matchParentSize) {
                val placeable = measurable.measure(constraints)
                placeables[index] = placeable
                widthRef.element =
                    Math.max(widthRef.element, placeable.width)
                heightRef.element =
                    Math.max(heightRef.element, placeable.height)
            } else {
                hasMatchParentSize = true
            }
        }
        // Children matching the parent size are measured once the box size is known.
        if (hasMatchParentSize) {
            var minWidth = widthRef.element
            // An unbounded width cannot serve as a minimum, so 0 is used instead while the maximum
            // stays at the box width.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0
            }
            var minHeight = heightRef.element
            if (minHeight == Integer.MAX_VALUE) {
                minHeight = 0
            }
            // The arguments to k_2.b are the minimum and maximum for each axis, and each maximum
            // is the box size found from the other children.
            val matchParentConstraints =
                k_2.b(
                    minWidth,
                    widthRef.element,
                    minHeight,
                    heightRef.element
                )
            val size2 = list.size
            for (index in 0 until size2) {
                val measurable = list[index]
                val boxChildDataNode = measurable.parentData() as? BoxChildData
                if (boxChildDataNode != null && boxChildDataNode.matchParentSize) {
                    placeables[index] = measurable.measure(matchParentConstraints)
                }
            }
        }
        val boxWidth = widthRef.element
        val boxHeight = heightRef.element

        return other.layout(boxWidth, boxHeight, emptyMap(),
            ScreenLambda(placeables, list, other, widthRef, heightRef, this, 0)
        )
    }

    /**
     * Consistent with equals: the result is 31 times the alignment hash plus the flag's hash.
     */
    override fun hashCode(): Int {
        val i31 = alignment.hashCode() * 31
        val z = propagateMinConstraints
        return z.hashCode() + i31
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')'
    }
}
