package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.packedColor

/** The tabs' and sections' selectable item, as `app/ui2/TabsContent.kt` draws its row of tabs with it. */
object ExercisesBankManager {
    /**
     * One item: its [first] text over its [second], in the packed [color] while [selected], and [onClick] on a
     * tap; [style] is passed on by the callers and not read here.
     */
    @Composable
    fun render(first: String, second: String, selected: Boolean, color: Long, style: Int, onClick: () -> Unit) {
        val textColor = if (selected) packedColor(color) else Color.Unspecified
        Column(Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp)) {
            Text(first, color = textColor)
            Text(second, color = textColor)
        }
    }
}
