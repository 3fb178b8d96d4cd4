package weight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.bodyTextStyle
import theme.labelTextStyle
import theme.titleTextStyle

/** A measure of a weighing's tab: [title] and [date] beside its [value] with [symbol] and its [variation]. */
@Composable
fun WeightTabItem(modifier: Modifier = Modifier, title: String, value: String, symbol: String, date: String, variation: String) {
    Row(modifier) {
        Column(Modifier.weight(1f)) {
            Text(title, style = titleTextStyle())
            Text(date, style = labelTextStyle())
        }
        Column {
            Text("$value $symbol", style = bodyTextStyle())
            Text(variation, style = labelTextStyle())
        }
    }
}
