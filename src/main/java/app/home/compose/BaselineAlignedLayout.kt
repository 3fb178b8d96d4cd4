/*
 * Places up to two measured children in a box of layoutWidth by layoutHeight when invoked with a
 * placement scope. With both children present, their vertical positions come from the two
 * baselines plus fixed dp and sp measures, converted through the given MeasureScope. A lone child
 * sits at x 0, and with neither child nothing is placed.
 */
package app.home.compose

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Places both placeables centered horizontally and stacked by their baselines;
// a single placeable is centered vertically at the start.
class BaselineAlignedLayout(
    private val first: Placeable?,
    private val second: Placeable?,
    private val density: MeasureScope,
    private val layoutWidth: Int,
    private val layoutHeight: Int,
    private val firstBaseline: Int?,
    private val secondBaseline: Int?
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        if (first != null && second != null) {
            // Both baselines must be non-null whenever both placeables are, or the !! throws.
            val firstBase = firstBaseline!!
            val secondBase = secondBaseline!!
            // Equal baselines select the 14 dp gap and unequal ones the 6 dp gap.
            val baselineOffset = if (firstBase == secondBase) J3_2.d else J3_2.e
            val textOffset = with(density) { baselineOffset.roundToPx() + M3_2.c.roundToPx() }
            val secondOffset = with(density) { J3_2.f.roundToPx() } + second.height - firstBase
            // At density 1 and font scale 1, equal baselines give a textOffset of 14 + 3 = 17.
            // With layoutHeight 72 and secondBase 16, first lands at y 39. With second.height 24
            // and firstBase 20, secondOffset is 20 + 24 − 20 = 24, so second lands at y 15.
            val firstOffset = layoutHeight - secondBase - textOffset
            with(scope) {
                first.placeRelative(
                    x = (layoutWidth - first.width) / 2,
                    y = firstOffset
                )
                second.placeRelative(
                    x = (layoutWidth - second.width) / 2,
                    y = firstOffset - secondOffset
                )
            }
        } else if (first != null) {
            with(scope) {
                first.placeRelative(
                    x = 0,
                    y = (layoutHeight - first.height) / 2
                )
            }
        } else if (second != null) {
            with(scope) {
                second.placeRelative(
                    x = 0,
                    y = (layoutHeight - second.height) / 2
                )
            }
        }
    }
}

// Material 3's tab measures (text baselines with an icon, icon to baseline, indicator height), which
// the library keeps private.
private object J3_2 {
    val d = 14.dp
    val e = 6.dp
    val f = 20.sp
}

private object M3_2 {
    val c = 3.dp
}
