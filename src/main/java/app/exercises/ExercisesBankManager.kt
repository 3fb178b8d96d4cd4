package app.exercises

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The exercise bank's list pieces. */
object ExercisesBankManager {
    /**
     * One exercise of the bank: its [title] with a check that shows whether it is [selected]; a tap, while [enabled],
     * calls [onClick]. [timestamp] is the list's last refresh, which redraws the row when it changes.
     */
    @Composable
    fun Item(title: String, selected: Boolean, enabled: Boolean, timestamp: Long, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            Checkbox(checked = selected, onCheckedChange = null, enabled = enabled)
        }
    }
}
