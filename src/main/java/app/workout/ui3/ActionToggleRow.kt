package app.workout.ui3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A series' row (WorkoutSeriesItem): [icon], its [title] over [subtext], and the rest that follows the series
 * ([timeRestInMillis], as minutes and seconds); a tap and a long press are handed on.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionToggle(
    modifier: Modifier,
    timeRestInMillis: Long,
    title: String,
    icon: Painter,
    subtext: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    Row(modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null)
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(title, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
            Text(subtext)
        }
        val seconds = timeRestInMillis / 1000
        Text("%d:%02d".format(seconds / 60, seconds % 60))
    }
}
