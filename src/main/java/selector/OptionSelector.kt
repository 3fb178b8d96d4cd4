package selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A row of options, each a label and whether it can be chosen; the one at [selectedIndex] is filled
 * in [color] (a packed Compose colour), and choosing another hands its index to [onSelect].
 */
@Composable
fun OptionSelector(items: List<Pair<String, Boolean>>, selectedIndex: Int, color: Long, onSelect: (Int) -> Unit) {
    val accent = Color(color.toULong())
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, (label, enabled) ->
            val selected = index == selectedIndex
            OutlinedButton(
                onClick = { onSelect(index) },
                enabled = enabled,
                colors = if (selected) ButtonDefaults.outlinedButtonColors(containerColor = accent, contentColor = Color.White)
                else ButtonDefaults.outlinedButtonColors(contentColor = accent),
            ) { Text(label) }
        }
    }
}
