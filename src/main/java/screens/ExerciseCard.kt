/*
 * Shows an exercise card: title, objective name, optional rest time, then each series and note as
 * text. A divider follows when asked for. The function is not marked composable. It takes the
 * Composer as a parameter, wraps the card in a composable lambda and runs that lambda with this
 * composer.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ExerciseObjectiveTypes

/**
 * An exercise's card: its [title], its objective, its rest time and its series and notes as texts; a tap
 * runs [exerciseId] while [isEnabled].
 */
fun ExerciseCard(
    exerciseId: () -> Unit, modifier: ExerciseObjectiveTypes, restTime: Int?, isEnabled: Boolean, startTime: Long,
    endTime: Long, isCompleted: Boolean, title: String, onClick: (String) -> Unit, seriesList: List<*>, notes: List<*>,
    onEdit: (Any) -> Unit, onDelete: (Any) -> Unit, onStart: () -> Unit, onFinish: () -> Unit, onCancel: (Any) -> Unit,
    showDivider: Boolean, index: Int, isExpanded: Boolean, composer: Composer, changed: Int, changed1: Int, changed2: Int,
) {
    val card: @Composable () -> Unit = {
        Card(Modifier.fillMaxWidth().padding(8.dp).clickable(isEnabled, onClick = exerciseId)) {
            Column(Modifier.padding(12.dp)) {
                Text(title)
                Text(modifier.name)
                // A null rest time hides the line. For example, 90 shows as "90 s".
                if (restTime != null) Text("$restTime s")
                // Series and notes are shown through toString, so their text depends on those
                // element types.
                seriesList.forEach { Text(it.toString()) }
                notes.forEach { Text(it.toString()) }
            }
        }
        if (showDivider) HorizontalDivider()
    }
    // A composable lambda can be called as a function of a Composer and an Int. Here it gets the
    // caller's composer and 0, not the passed change flags.
    @Suppress("UNCHECKED_CAST")
    (card as (Composer, Int) -> Unit)(composer, 0)
}
