/*
 * Lays out and draws a Painter as a modifier node. During measurement, the constraints handed to
 * the wrapped content get a minimum equal to the painter's intrinsic size scaled by contentScale,
 * or the full bounded space when intrinsic sizing is off. The four intrinsic queries follow the
 * same rule. During drawing, the painter is scaled into the node's size, aligned and drawn, and
 * then the wrapped content is drawn over it.
 */
package app.painter

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.roundToInt

class PainterModifier(
    var painter: Painter,
    var sizeToIntrinsics: Boolean,
    var alignment: Alignment,
    var contentScale: ContentScale,
    var alpha: Float,
    var colorFilter: ColorFilter?
) : Modifier.Node(), DrawModifierNode, LayoutModifierNode {

    /**
     * True only when intrinsic sizing is requested and the painter reports an intrinsic size. A
     * painter returning Size.Unspecified is measured as if sizeToIntrinsics were false.
     */
    private val shouldSizeToIntrinsics: Boolean
        get() = sizeToIntrinsics && painter.intrinsicSize != Size.Unspecified

    /**
     * Returns the incoming constraints with the minimum raised to the chosen size, clamped into
     * range, and the maximum unchanged. Example: with max 200x200, min 0 and a 400x100 painter
     * using Fit, the raw size is clamped to 200x100. The scale is min(200/400, 100/100) = 0.5, so
     * the minimum becomes 200x50.
     */
    private fun calculateScaledSize(constraints: Constraints): Constraints {
        val hasBoundedSize = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val hasFixedSize = constraints.hasFixedWidth && constraints.hasFixedHeight
        // Without intrinsic sizing a bounded (or any fixed) space is filled completely
        if ((!shouldSizeToIntrinsics && hasBoundedSize) || hasFixedSize) {
            return constraints.copy(minWidth = constraints.maxWidth, minHeight = constraints.maxHeight)
        }
        val intrinsicSize = painter.intrinsicSize
        // An axis the painter leaves unspecified or infinite falls back to the constraint's
        // minimum on that axis.
        val intrinsicWidth = if (isWidthSpecified(intrinsicSize)) {
            intrinsicSize.width.roundToInt()
        } else {
            constraints.minWidth
        }
        val intrinsicHeight = if (isHeightSpecified(intrinsicSize)) {
            intrinsicSize.height.roundToInt()
        } else {
            constraints.minHeight
        }
        val rawSize = Size(
            constraints.constrainWidth(intrinsicWidth).toFloat(),
            constraints.constrainHeight(intrinsicHeight).toFloat()
        )
        val scaledSize = if (shouldSizeToIntrinsics) {
            val width = if (isWidthSpecified(painter.intrinsicSize)) {
                painter.intrinsicSize.width
            } else {
                rawSize.width
            }
            val height = if (isHeightSpecified(painter.intrinsicSize)) {
                painter.intrinsicSize.height
            } else {
                rawSize.height
            }
            val targetSize = Size(width, height)
            // A space with zero width or height gives Size.Zero, so no scale factor is computed
            // for it.
            if (rawSize.width == 0f || rawSize.height == 0f) {
                Size.Zero
            } else {
                val scale = contentScale.computeScaleFactor(targetSize, rawSize)
                Size(targetSize.width * scale.scaleX, targetSize.height * scale.scaleY)
            }
        } else {
            rawSize
        }
        return constraints.copy(
            minWidth = constraints.constrainWidth(scaledSize.width.roundToInt()),
            minHeight = constraints.constrainHeight(scaledSize.height.roundToInt())
        )
    }

    /**
     * Only the height is bounded here, so the fill-the-space branch is never taken, and the result
     * is the larger of the scaled width and the child's. Example: a 400x100 painter at height 50
     * with Fit gives raw 400x50 and scale 0.5, so the width is 200.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return if (shouldSizeToIntrinsics) {
            val scaledConstraints = calculateScaledSize(
                Constraints(maxHeight = height)
            )
            maxOf(scaledConstraints.minWidth, measurable.minIntrinsicWidth(height))
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    /**
     * Mirrors minIntrinsicWidth with the width bounded instead, comparing the scaled height with
     * the child's minimum height.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (shouldSizeToIntrinsics) {
            val scaledConstraints = calculateScaledSize(
                Constraints(maxWidth = width)
            )
            maxOf(scaledConstraints.minHeight, measurable.minIntrinsicHeight(width))
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    /**
     * On each axis, the painter's intrinsic size is used when specified, else the node's size, and
     * contentScale then fits it into the node. Example: a 300x100 node with a 100x100 painter and
     * Fit gives scale 1, and Alignment.Center offsets the painter by (100, 0).
     */
    override fun ContentDrawScope.draw() {
        val intrinsicSize = painter.intrinsicSize
        val intrinsicWidth = if (isWidthSpecified(intrinsicSize)) intrinsicSize.width else size.width
        val intrinsicHeight = if (isHeightSpecified(intrinsicSize)) intrinsicSize.height else size.height
        val drawSize = Size(intrinsicWidth, intrinsicHeight)
        val scaledSize = if (size.width != 0f && size.height != 0f) {
            val scale = contentScale.computeScaleFactor(drawSize, size)
            Size(drawSize.width * scale.scaleX, drawSize.height * scale.scaleY)
        } else {
            Size.Zero
        }
        val offset = alignment.align(
            size = IntSize(scaledSize.width.roundToInt(), scaledSize.height.roundToInt()),
            space = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            layoutDirection = layoutDirection
        )
        val offsetX = offset.x.toFloat()
        val offsetY = offset.y.toFloat()
        drawContext.transform.translate(offsetX, offsetY)
        with(painter) {
            draw(scaledSize, alpha, colorFilter)
        }
        // The canvas is shifted back before drawContent, so the wrapped content keeps its own
        // position and is drawn on top of the painter.
        drawContext.transform.translate(-offsetX, -offsetY)
        drawContent()
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (shouldSizeToIntrinsics) {
            val scaledConstraints = calculateScaledSize(
                Constraints(maxWidth = width)
            )
            maxOf(scaledConstraints.minHeight, measurable.maxIntrinsicHeight(width))
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return if (shouldSizeToIntrinsics) {
            val scaledConstraints = calculateScaledSize(
                Constraints(maxHeight = height)
            )
            maxOf(scaledConstraints.minWidth, measurable.maxIntrinsicWidth(height))
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child is measured with the adjusted constraints, and the node takes the child's size
        // and places it at the origin.
        val placeable = measurable.measure(
            calculateScaledSize(constraints)
        )
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    /**
     * Each axis is checked on its own, so a painter with a finite width and an infinite height
     * still uses its width.
     */
    private fun isWidthSpecified(value: Size): Boolean {
        return value != Size.Unspecified && value.width.isFinite()
    }

    private fun isHeightSpecified(value: Size): Boolean {
        return value != Size.Unspecified && value.height.isFinite()
    }

    override fun toString(): String {
        return "PainterModifier(painter=$painter, sizeToIntrinsics=$sizeToIntrinsics, alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
