/*
 * Paints a slider track into a DrawScope from the state's fraction and tick list. It draws a
 * round-capped line in startColor across the full width, then the active span in endColor from the
 * start edge over it. It then adds one dot per tick fraction, choosing the dot's colour by which
 * side of the fraction the tick lies on. In right-to-left layouts, the start edge is the right
 * edge.
 */
package app.compose.lambdas

import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.TrackHeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws the slider track: the whole inactive line, the active part up to the
 * current fraction, and one dot per tick.
 */
class SliderTrackDrawer(
    private val state: SliderState,
    private val startColor: Color,
    private val endColor: Color,
    private val inactiveTickColor: Color,
    private val activeTickColor: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val tickFractions = state.tickFractions
        val value: Float = state.coercedValueAsFraction
        val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl
        val left = Offset(0f, drawScope.center.y)
        val right = Offset(drawScope.size.width, drawScope.center.y)
        val start = if (isRtl) right else left
        val end = if (isRtl) left else right
        val tickSize = with(drawScope) { SliderDefaults.TickSize.toPx() }
        val trackStrokeWidth = with(drawScope) { TrackHeight.toPx() }
        drawScope.drawLine(startColor, start, end, trackStrokeWidth, StrokeCap.Round)
        // Example: with a width of 300 and a fraction of 0.4, a left-to-right layout gets an
        // active span from 0 to 120. A right-to-left layout gets one from 300 down to (0 − 300) ×
        // 0.4 + 300 = 180.
        val activeEnd = Offset((end.x - start.x) * value + start.x, drawScope.center.y)
        val activeStart = Offset((end.x - start.x) * 0f + start.x, drawScope.center.y)
        drawScope.drawLine(endColor, activeStart, activeEnd, trackStrokeWidth, StrokeCap.Round)
        // A tick gets the active colour when 0 ≤ tick ≤ fraction. With ticks at 0, 0.5 and 1 and a
        // fraction of 0.4, only the tick at 0 is active.
        for (tick in tickFractions) {
            // Ticks inside the active range use the active colour
            drawScope.drawCircle(
                if (!(tick > value) && !(tick < 0f)) activeTickColor else inactiveTickColor,
                tickSize / 2f,
                Offset(lerp(start, end, tick).x, drawScope.center.y)
            )
        }
    }
}
