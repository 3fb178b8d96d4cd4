/*
 * Lays out one row: a 24 dp icon, the label with an optional description beneath it, and the value
 * with its symbol at the end.
 */
package app.generated.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.bodyTextStyle
import theme.labelTextStyle
import theme.titleTextStyle

/** One measure of a weighing: its [icon] and [text], its [value] with its [symbol], and what it means below. */
@Composable
fun WeightDetailsItem(modifier: Modifier, icon: Int, text: String, value: String, symbol: String, description: String?) {
    Row(modifier) {
        Image(painterResource(icon), null, Modifier.size(24.dp))
        // weight(1f) gives this column the leftover width, which pushes the value text to the
        // row's end.
        Column(Modifier.weight(1f).padding(start = 8.dp)) {
            Text(text, style = titleTextStyle())
            if (description != null) Text(description, style = labelTextStyle())
        }
        // trim drops the stray space when the symbol or the value is empty; for example, "72" with
        // "" shows "72".
        Text("$value $symbol".trim(), style = bodyTextStyle())
    }
}
