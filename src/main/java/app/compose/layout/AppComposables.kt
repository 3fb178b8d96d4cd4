package app.compose.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.packedColor

/** The weight details' pieces, in the compiled form their callers use. */
object AppComposables {
    /**
     * An option the member ticks: [label] beside a box in [color] (a packed colour), ticked while
     * [selected]; a change goes to [onChange]. [style] is the caller's variant of the row and draws the same.
     */
    @JvmStatic fun actionItem(
        modifier: Modifier, selected: Boolean, enabled: Boolean, label: String, color: Long, style: Int,
        onChange: (Boolean) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val item: @Composable () -> Unit = {
            Row(modifier.toggleable(selected, enabled, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(selected, null, enabled = enabled, colors = CheckboxDefaults.colors(checkedColor = packedColor(color)))
                Text(label)
            }
        }
        (item as (Composer, Int) -> Unit)(composer, 0)
    }
}
