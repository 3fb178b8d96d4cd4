package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.bodyTextStyle
import theme.labelTextStyle
import theme.titleTextStyle

/** The rows of the weight's details, in the compiled form their callers use. */
object ButtonBindingAdapter {
    /** A measure's row: its [title] and [subtitle] (with [hint] below) and its value [unit]. */
    @JvmStatic fun valueRow(modifier: Modifier, index: Int, title: String, subtitle: String, hint: String, unit: String, composer: Composer, changed: Int, defaults: Int) {
        val row: @Composable () -> Unit = {
            Row(modifier.padding(vertical = 8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = titleTextStyle())
                    Text(subtitle, style = bodyTextStyle())
                    if (hint.isNotEmpty()) Text(hint, style = labelTextStyle())
                }
                Text(unit, style = bodyTextStyle())
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
