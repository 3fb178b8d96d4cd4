/*
 * Measures slider content and, for kind 0, also feeds results back into the SliderState. Kind 0
 * finds the thumb and track children by layout id and measures the track in the width left beside
 * the thumb. It records the thumb width and total width on the state, then returns a
 * PlaceablesPlacer that centres both vertically and positions the thumb by the state's fraction.
 * Other kinds measure every child, write a width into a MutableState<Dp> and size the layout from
 * that state and the summed heights.
 */
package app.compose.lambdas

import androidx.compose.material3.SliderComponents
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import callbacks.PlaceablesPlacement
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Kind 0 measures the slider thumb and track and places them side by side;
 * any other kind measures all children, stores the chosen width in [state]
 * and stacks their heights.
 */
class SliderMeasurePolicy(
    private val kind: Int,
    private val state: Any?
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        when (kind) {
            0 -> {
                val size = measurables.size
                for (i1 in 0 until size) {
                    val thumbMeasurable = measurables[i1]
                    // The first loop looks for the first THUMB child, and the inner loop then
                    // searches from the start for the first TRACK child. If either is missing, a
                    // NoSuchElementException is thrown, so both must be present.
                    if (thumbMeasurable.layoutId == SliderComponents.THUMB) {
                        val thumbPlaceable = thumbMeasurable.measure(constraints)
                        val size1 = measurables.size
                        for (i2 in 0 until size1) {
                            val trackMeasurable = measurables[i2]
                            if (trackMeasurable.layoutId == SliderComponents.TRACK) {
                                // The track gets the width left beside the thumb
                                val trackPlaceable = trackMeasurable.measure(
                                    constraints.offset(horizontal = -thumbPlaceable.width).copy(minHeight = 0)
                                )
                                // Example: a thumb of 20×20 px, a track of 200×4 px and a fraction
                                // of 0.25 give a totalWidth of 220 and a totalHeight of 20, with
                                // the track at (10, 8) and the thumb at (50, 0).
                                val totalWidth = thumbPlaceable.width + trackPlaceable.width
                                val totalHeight = max(trackPlaceable.height, thumbPlaceable.height)
                                val sliderState = state as SliderState
                                // Every measure pass writes the thumb width and total width into
                                // the shared SliderState.
                                sliderState.thumbWidth = thumbPlaceable.width.toFloat()
                                sliderState.totalWidth = totalWidth
                                // Shifting the track by half the thumb width puts the thumb's
                                // centre over the point for the current fraction. In the example,
                                // 50 + 10 = 60, which equals 10 + 0.25 × 200.
                                val trackOffsetX = thumbPlaceable.width / 2
                                val thumbOffsetX = (sliderState.coercedValueAsFraction * trackPlaceable.width).roundToInt()
                                // Both parts are centred in the taller height. Integer division
                                // drops an odd leftover pixel, so any extra pixel falls below the
                                // part.
                                val trackOffsetY = (totalHeight - trackPlaceable.height) / 2
                                val thumbOffsetY = (totalHeight - thumbPlaceable.height) / 2
                                return layout(
                                    totalWidth, totalHeight, emptyMap(),
                                    PlaceablesPlacer(
                                        trackPlaceable, trackOffsetX, trackOffsetY,
                                        thumbPlaceable, thumbOffsetX, thumbOffsetY
                                    )
                                )
                            }
                        }
                        // This exception is thrown when a THUMB child exists but no TRACK child
                        // does.
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            else -> {
                // Every child is measured against the full incoming constraints, not against space
                // left by the others.
                val placeables = measurables.map { it.measure(constraints) }
                val widthState = state as MutableState<Dp>
                // The width comes from the placeable returned by Gf.q_2.O1 applied to
                // Gf.q_2.L1(placeables). It is converted to Dp and written into the shared state.
                val width = (Gf.q_2.O1(Gf.q_2.L1(placeables)) as Placeable).width.toDp()
                widthState.value = width
                // The layout width is read back from the state and converted to px, and toInt
                // drops any fractional pixel.
                val layoutWidth = widthState.value.toPx().toInt()
                // The height is the sum of all child heights; for example, children of 40 and 56
                // px give a height of 96.
                var height = 0
                for (placeable in placeables) {
                    height += placeable.height
                }
                return layout(layoutWidth, height, emptyMap(), PlaceablesPlacement(placeables, 9))
            }
        }
    }
}
