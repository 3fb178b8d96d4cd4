/*
 * Draws one workout of a program as a full-width tappable column: a small label, the workout's
 * name, then its week and day joined by a middle dot.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/** A workout of a program under [title]: its name, week and day; a tap runs [onClick]; [isSelected] marks it. */
@Composable
fun WorkoutProgramItem(title: String, program: WorkoutItemInProgram, onClick: () -> Unit, isSelected: Boolean) {
    // clickable comes before padding, so the whole padded area takes the tap.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.labelMedium)
        // Only the name reacts to selection: the primary colour when selected, the surface's text
        // colour otherwise.
        Text(program.name, color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
        // For example, week 2 and day 3 read "2 · 3".
        Text("${program.week} · ${program.day}")
    }
}
