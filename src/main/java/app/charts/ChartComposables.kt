package app.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

/** The weighing history's chart (app.ui2.ChartContent), written from that call. */
object ChartComposables {
    /**
     * The values [items] of the measure [type] in the period of [timeMillis], one bar each over its label in
     * [labels]; the bar at [selected] is marked, and a tap on a bar hands its index to [onSelect]. The arrows
     * beside the period move to the previous and the next one.
     */
    @Composable
    fun WeightChart(
        modifier: Modifier,
        type: Int,
        timeMillis: Long,
        items: List<Int>,
        selected: Int,
        labels: List<String>,
        onSelect: (Int) -> Unit,
        onPrevious: () -> Unit,
        onNext: () -> Unit,
    ) {
        val highest = (items.maxOrNull() ?: 0).coerceAtLeast(1)
        Column(modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onPrevious) { Text("<") }
                Text(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timeMillis)))
                TextButton(onClick = onNext) { Text(">") }
            }
            Row(Modifier.fillMaxWidth().height(160.dp), verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.SpaceEvenly) {
                items.forEachIndexed { index, value ->
                    Column(Modifier.fillMaxHeight().clickable { onSelect(index) }, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Bottom) {
                        if (index == selected) Text(value.toString())
                        Box(Modifier.width(16.dp).height((120 * value.coerceAtLeast(0) / highest).dp)
                            .background(if (index == selected) Color(0xFF1565C0) else Color(0xFF90CAF9)))
                        Text(labels.getOrElse(index) { "" })
                    }
                }
            }
        }
    }
}
