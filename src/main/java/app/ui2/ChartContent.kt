/*
 * Forwards its chart inputs unchanged to ChartComposables.WeightChart, moving modifier to the
 * front of the argument list, and adds no state or logic of its own.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.charts.ChartComposables

@Composable
internal fun ChartContent(
    type: Int,
    timeMillis: Long,
    items: List<Int>,
    selected: Int,
    labels: List<String>,
    onSelect: (Int) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) = ChartComposables.WeightChart(modifier, type, timeMillis, items, selected, labels, onSelect, onPrevious, onNext)
