/*
 * Draws a titled weight graph: the caller's title, the card's title from a string resource, and a
 * canvas that plots the numeric items as a grey line. It runs inside the caller's composer, which
 * must not be null.
 */
package charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import weightgraph.WeightCardItem

/** The weight graph's section, in compiled form (`weightgraph/TitledListContent.kt`). */
object WeightGraphSection {
    /**
     * The [title] and the card's title over a [width] by [height] graph of the [items] that are numbers, joined
     * by a line.
     */
    fun render(modifier: Modifier, width: Float, height: Float, title: String, items: List<Any?>, content: WeightCardItem,
        composer: Composer?, changed: Int, changedFlags: Int) {
        val section: @Composable () -> Unit = {
            Column(modifier.width(width.dp)) {
                Text(title)
                Text(stringResource(content.titleRes))
                // Items that are not numbers are dropped, so the horizontal spacing counts only
                // numeric values.
                val values = items.filterIsInstance<Number>().map { it.toFloat() }
                Canvas(Modifier.fillMaxWidth().height(height.dp)) {
                    val low = values.minOrNull() ?: 0f
                    // Values are scaled between their minimum and maximum. A flat or empty series
                    // gets a span of 1 so nothing divides by zero; for example, [70, 70] puts both
                    // points at the bottom.
                    val span = ((values.maxOrNull() ?: 0f) - low).takeIf { it > 0f } ?: 1f
                    // With n values the step is width/(n-1), so the first point sits at x 0 and
                    // the last at the right edge; a single value gets a step of 0.
                    val step = if (values.size > 1) size.width / (values.size - 1) else 0f
                    val points = values.mapIndexed { i, v -> Offset(i * step, size.height * (1 - (v - low) / span)) }
                    // Each adjacent pair of points is joined by a 2 px line, so fewer than two
                    // values draw nothing.
                    points.zipWithNext { a, b -> drawLine(Color.Gray, a, b, 2f) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (section as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
